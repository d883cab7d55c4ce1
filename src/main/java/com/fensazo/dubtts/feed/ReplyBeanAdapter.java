/*
 * Lists ReplyBean messages in a conversation, using one of two layouts per item type. Each message
 * shows its text, its time and, when it has images, a three-column grid of them. Tapping an image
 * opens ImagesVIewActivity on that image, together with that message's whole image list.
 */
package com.fensazo.dubtts.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ReplyBean;
import com.fensazo.dubtts.R;

import java.util.List;

public class ReplyBeanAdapter extends BaseMultiItemQuickAdapter<ReplyBean, BaseViewHolder> {
    Context context;

    public ReplyBeanAdapter(List<ReplyBean> data, Context context) {
        super(data);
        this.context = context;
        //注册两种布局类型及对应布局
        addItemType(2, R.layout.item_su_dettalis_right);
        addItemType(1, R.layout.item_su_dettalis_left);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        helper.setText(R.id.tv_content, item.getDescribe());
        helper.setText(R.id.tv_time, item.getAddtime());
        List<ImageBean> imgs = item.getImg();
        // setGone with true shows the grid and with false hides it, so messages without images
        // take no space.
        if (imgs != null && imgs.size() > 0) {
            helper.setGone(R.id.imgs, true);

            // Each bind builds a fresh grid layout manager and ImageListAdapter for the reused
            // view, so a recycled row shows this message's images rather than those of the last
            // message bound there.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            RecyclerView recyclerView = helper.getView(R.id.imgs);
            recyclerView.setLayoutManager(layoutManager);
            BaseQuickAdapter<ImageBean, BaseViewHolder> adapter = new ImageListAdapter(item.getImg(), context);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ImagesVIewActivity.class);
                    intent.putExtra("pos", position);
                    // The tapped adapter's getData() list goes as JSON in "datas" with the tapped
                    // index in "pos". These are the two extras ImagesVIewActivity reads.
                    intent.putExtra("datas", new Gson().toJson(adapter.getData()));
                    mContext.startActivity(intent);
                }
            });

        } else {
            helper.setGone(R.id.imgs, false);
        }

    }
}
