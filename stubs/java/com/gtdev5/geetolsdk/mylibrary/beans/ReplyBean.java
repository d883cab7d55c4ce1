/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** One message of a feedback thread: type 1 is the service's reply, 2 the user's own. */
public class ReplyBean implements MultiItemEntity {
    private int type;
    private String describe;
    private String addtime;
    private List<ImageBean> img;

    @Override
    public int getItemType() {
        return type;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAddtime() {
        return addtime;
    }

    public List<ImageBean> getImg() {
        return img;
    }
}
