package com.fensazo.dubtts.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.OooO0O0_2;
import com.chad.library.adapter.base.OooO0OO_2;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.ImageBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ReplyBean;
import com.fensazo.dubtts.R;

import java.util.List;

/**
 * Shows each reply as a left or right row with its text, time and an optional 3-column image grid.
 */
public class ReplyBeanAdapter extends OooO0O0_2<ReplyBean, OooO0OO_2> {
    Context context;

    public ReplyBeanAdapter(List<ReplyBean> data, Context context) {
        super(data);
        this.context = context;
        //注册两种布局类型及对应布局
        o000oOoO(2, R.layout.item_su_dettalis_right);
        o000oOoO(1, R.layout.item_su_dettalis_left);

    }

    @Override
    protected void OooOOO0(OooO0OO_2 helper, ReplyBean item) {
        helper.OooOO0O(R.id.tv_content, item.getDescribe());
        helper.OooOO0O(R.id.tv_time, item.getAddtime());
        List<ImageBean> imgs = item.getImg();
        // A null or empty image list hides the grid.
        if (imgs != null && imgs.size() > 0) {
            helper.OooOO0(R.id.imgs, true);

            // A new layout manager and adapter are created on every bind, so a recycled row never
            // keeps another reply's images.
            GridLayoutManager layoutManager = new GridLayoutManager(OooOo, 3);
            RecyclerView recyclerView = helper.OooO0oO(R.id.imgs);
            recyclerView.setLayoutManager(layoutManager);
            BaseQuickAdapter<ImageBean, OooO0OO_2> adapter = new ImageListAdapter(item.getImg(), context);
            recyclerView.setAdapter(adapter);
            adapter.OoooO(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(OooOo, ImagesVIewActivity.class);
                    intent.putExtra("pos", position);
                    // The tapped adapter's OooOOo0() list goes as JSON in "datas" with the tapped
                    // index in "pos". These are the two extras ImagesVIewActivity reads.
                    intent.putExtra("datas", new Gson().toJson(adapter.OooOOo0()));
                    OooOo.startActivity(intent);
                }
            });

        } else {
            helper.OooOO0(R.id.imgs, false);
        }

    }
}
