/*
 * Binds each ServiceItemBean feedback record into one item_feedback row. It fills the time, type,
 * title and content text, turns the numeric status into a label, and picks a background image for
 * the type label from its text. FeedbackListActivity supplies the list and reloads it page by
 * page.
 */
package com.fensazo.dubtts.feed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.util.CommonUtils;
import com.fensazo.dubtts.R;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<ServiceItemBean, BaseViewHolder> {

    public FeedbackAdapter(List<ServiceItemBean> data) {
        super(R.layout.item_feedback, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ServiceItemBean item) {
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_title, item.getTitle());
        String describe = item.getDescribe();
        // tv_content shows the title when it is not empty, otherwise the description.
        helper.setText(R.id.tv_content, !CommonUtils.isEmpty(item.getTitle())?item.getTitle():describe);
        // Statuses 0 and 1 share one label, while 2 and 99 each have their own; any other value
        // sets no status text in this call.
        switch (item.getStatus()) {
            case 0:
            case 1:
                helper.setText(R.id.tv_status, "待回复");
                break;
            case 2:
                helper.setText(R.id.tv_status, "已回复");
                break;
            case 99:
                helper.setText(R.id.tv_status, "已解决");
                break;
        }
        // The type string picks the background, with the two suggestion types sharing one image; a
        // type that matches none of the cases sets no background here.
        switch (item.getType()) {
            case "网络问题":
                helper.setBackgroundRes(R.id.tv_type, R.mipmap.icon_my_fk_net_pro);
                break;
            case "程序BUG":
                helper.setBackgroundRes(R.id.tv_type, R.mipmap.icon_my_fk_app_bug);
                break;
            case "功能建议":
            case "内容建议":
                helper.setBackgroundRes(R.id.tv_type, R.mipmap.icon_my_fk_suggest);
                break;
            case "其他":
                helper.setBackgroundRes(R.id.tv_type, R.mipmap.icon_my_fk_other);
                break;
        }
    }
}
