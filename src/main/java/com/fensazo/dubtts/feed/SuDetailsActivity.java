/*
 * Follows AppBaseActivity's order. initView sets up the list and starts the first load before
 * setListeners wires the back and reply buttons; onLayoutReady does nothing. Every load replaces
 * the whole list with the items of the answer.
 */
package com.fensazo.dubtts.feed;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ReplyBean;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.dubtts.R;
import com.fensazo.dubtts.base.AppBaseActivity;
import com.fensazo.dubtts.utils.FeedbackApi;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One feedback (its id in extra "data") with its replies. A reply made from here reloads the thread
 * and is handed on to the list as RESULT_OK.
 */
public class SuDetailsActivity extends AppBaseActivity {

    private int feedbackId;
    private ReplyBeanAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_su_details;
    }

    @Override
    protected void initView() {
        // Without the extra, the id is -1 and the requests are still sent with that id.
        feedbackId = getIntent().getIntExtra("data", -1);
        // The adapter is given no data; rows arrive only through loadData.
        adapter = new ReplyBeanAdapter(null, this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadData();
    }

    /**
     * Each successful call replaces the rows instead of appending, so a reload after a reply
     * cannot duplicate them. A failed load keeps the rows already shown and only shows a toast.
     */
    private void loadData() {
        FeedbackApi.getFeedbackDetail(feedbackId, new Callbacks.ResultCallback<ListResultBean<ReplyBean>>() {
            @Override
            public void onRequestBefore() {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                ToastUtils.showToast("加载失败");
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastUtils.showToast("加载失败");
            }

            @Override
            public void onSuccess(Response response, ListResultBean<ReplyBean> listResultBean) {
                adapter.setNewData(listResultBean == null ? null : listResultBean.getItems());
            }
        });
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_reply).setOnClickListener(v -> {
            Intent intent = new Intent(this, SuRebackActivity.class);
            intent.putExtra("data", feedbackId);
            // 122 is the code matched in onActivityResult; the reply screen receives the same id
            // under the same "data" key.
            startActivityForResult(intent, 122);
        });
    }

    @Override
    protected void onLayoutReady() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled replies leave the thread as it is.
        if (requestCode == 122 && resultCode == RESULT_OK) {
            loadData();
            // The result is set without finishing, so the caller sees RESULT_OK whenever the user
            // leaves, even after several replies.
            setResult(RESULT_OK);
        }
    }
}
