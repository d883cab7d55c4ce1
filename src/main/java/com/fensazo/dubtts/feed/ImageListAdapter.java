/*
 * Binds ImageBean entries into item_imageview cells for display only, hiding the delete icon and
 * loading each path with Glide, center-cropped.
 */
package com.fensazo.dubtts.feed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.gtdev5.geetolsdk.mylibrary.util.CommonUtils;
import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils;
import com.fensazo.dubtts.R;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<ImageBean,BaseViewHolder> {


    public ImageListAdapter(List<ImageBean> data, Context context) {
        super(R.layout.item_imageview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        helper.setVisible(R.id.iv_del,false);
        ImageView imageView = helper.getView(R.id.iv_pic);
        String path = item.getPath();
        if (!CommonUtils.isEmpty(path)){
            String maskResultUrl = "";
            // A path without "oss" is appended to the stored "common_url" value after every "app/"
            // is removed from that value; a path containing "oss" is loaded as given. An empty
            // path loads nothing.
            if (!path.contains("oss")) {
                maskResultUrl = PrefsUtils.getInstance().getString("common_url", "http://server.example/app/").replace("app/", "")+path;
            }else {
                maskResultUrl = path;
            }
            Glide.with(mContext).load(maskResultUrl).centerCrop().into(imageView);
        }

    }
}
