/*
 * Shows the user's feedback tickets in a pull-to-refresh list, loaded 20 per page through
 * FeedbackApi.getFeedbackList. The first load and pull-down call loadData(true), which restarts at
 * page 1 and replaces the adapter data; pull-up calls loadData(false), which fetches the next page
 * and appends it. Tapping a row opens SuDetailsActivity with the ticket id, and the add button
 * opens SuAddActivity. Both use request code 121, so a RESULT_OK from either reloads from page 1.
 * pageIndex is the only paging state these paths share.
 */
package com.fensazo.dubtts.feed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.dubtts.R;
import com.fensazo.dubtts.base.AppBaseActivity;
import com.fensazo.dubtts.utils.FeedbackApi;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import okhttp3.Request;
import okhttp3.Response;

public class FeedbackListActivity extends AppBaseActivity {

    private FeedbackAdapter adapter;
    PullToRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayout emptyView;
    ProgressBar progressBar;
    /**
     * Page numbers start at 1. Refresh resets to 1, and load-more increments before the request is
     * sent and steps back when it fails, so the page is asked for again.
     */
    private int pageIndex = 1;

    protected void initData() {
        loadData(true);
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.layout_empty_view);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            //返回
            finish();
        });
        //初始化adapter
        adapter = new FeedbackAdapter(null);
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //自定义 下拉刷新 下拉加载
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void loadMore() {
                loadData(false);
            }

            @Override
            public void refresh() {
                loadData(true);
            }
        });

        //设置item点击事件
        adapter.setOnItemClickListener(this::openDetail);
        // Runs last, after the adapter and listeners exist, so the first response has an adapter
        // and views to update.
        initData();
    }

    private void loadData(boolean isRefresh) {
        if (isRefresh)
            pageIndex = 1;
        else
            pageIndex++;
        // Every callback hides progressBar and ends both the refresh and the load-more spinner,
        // whichever gesture started the request, so neither is left spinning.
        FeedbackApi.getFeedbackList(pageIndex, 20, new Callbacks.ResultCallback<ListResultBean<ServiceItemBean>>() {
            @Override
            public void onRequestBefore() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Example: a load-more from page 2 raised pageIndex to 3, and a failure returns it
                // to 2, so the next pull asks for page 3 again. A refresh leaves it at 1.
                if (!isRefresh) pageIndex--;
                progressBar.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (!isRefresh) pageIndex--;
                progressBar.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response response, ListResultBean<ServiceItemBean> listResultBean) {
                progressBar.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty first page clears the list, shows emptyView and returns early, so the GONE
                // line below is skipped. An empty later page only shows a toast and leaves the list as
                // it is.
                if (isRefresh) {
                    // Empty means a null result, null items or zero items.
                    if (listResultBean != null && listResultBean.getItems() != null && listResultBean.getItems().size() > 0) {
                        // A refresh hands the items to setNewData, while load-more hands them to
                        // addData.
                        adapter.setNewData(listResultBean.getItems());
                    } else {
                        adapter.setNewData(null);
                        emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    if (listResultBean != null && listResultBean.getItems() != null && listResultBean.getItems().size() > 0) {
                        adapter.addData(listResultBean.getItems());
                    } else {
                        ToastUtils.showToast("没有更多数据了");
                    }

                }
                // Reached after any refresh that had items and after every load-more, so an empty
                // view shown by an earlier empty refresh is hidden again.
                emptyView.setVisibility(View.GONE);
            }
        });
    }


    private void openDetail(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        try {
            // The id comes from the adapter's current data at the tapped position; an index that
            // no longer exists throws and lands in the catch, which shows a toast instead of
            // opening the page.
            int id = adapter.getData().get(position).getId();
            Intent intent = new Intent(this, SuDetailsActivity.class);
            intent.putExtra("data", id);
            startActivityForResult(intent, 121);
        } catch (Exception e) {
            ToastUtils.showToast("当前item无效，请刷新重试");
        }
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FeedbackListActivity.this, SuAddActivity.class);
                startActivityForResult(intent, 121);
            }
        });
    }

    @Override
    protected void onLayoutReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK reloads; backing out of either screen leaves the
        // list as shown.
        if (requestCode==121&&resultCode==RESULT_OK){
            loadData(true);
        }
    }
}
