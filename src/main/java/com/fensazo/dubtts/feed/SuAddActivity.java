/*
 * Reuses the reply screen for a new feedback thread. onCreate reveals the hidden title field, the
 * hidden block and the type row, then relabels the hint, the title and the button. postReply is
 * overridden, so the content and file id it receives are posted as a new feedback, together with
 * the chosen type and the title. A success sets RESULT_OK and closes the screen; every failure
 * hides the progress bar and shows a toast saying why.
 */
package com.fensazo.dubtts.feed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.dubtts.R;
import com.fensazo.dubtts.utils.FeedbackApi;

import java.util.Arrays;

import okhttp3.Request;
import okhttp3.Response;

/**
 * New feedback: the reply screen with the parts it hides shown (the type, chosen with
 * StringChoiceAdapter, and a title). Text and pictures go as in a reply; the feedback is posted.
 */
public class SuAddActivity extends SuRebackActivity {

    private StringChoiceAdapter typeAdapter;
    private EditText titleEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleEdit = findViewById(R.id.hiddenEditText);
        titleEdit.setVisibility(View.VISIBLE);
        findViewById(R.id.hiddenLayout).setVisibility(View.VISIBLE);
        RecyclerView typeRecycler = findViewById(R.id.hiddenRecycler);
        typeRecycler.setVisibility(View.VISIBLE);
        // The type labels appear left to right in this order; postReply sends the adapter's
        // selected item as the feedback type.
        typeAdapter = new StringChoiceAdapter(Arrays.asList("网络问题", "程序BUG", "功能建议", "内容建议", "其他"), this);
        // A tap only records the position in the adapter; the choice is read back when postReply
        // runs.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> typeAdapter.setSelectedPosition(position));
        // Horizontal, so the five labels sit in one scrolling row.
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setAdapter(typeAdapter);
        contentEdit.setHint("请描述您遇到的问题或建议");
        ((TextView) findViewById(R.id.titleView)).setText("意见反馈");
        ((Button) findViewById(R.id.submitButton)).setText("提交");
    }

    @Override
    protected void postReply(String content, String fileId) {
        // The title is read at send time as plain text and may be empty; the type is whatever the
        // adapter has selected at that moment.
        FeedbackApi.addFeedback(typeAdapter.getSelectedItem(), titleEdit.getText().toString(), content, fileId,
                new Callbacks.RequestCallback<ResultBean>() {
                    @Override
                    public void onRequestBefore() {
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        // Each failing path hides progressBar first so the screen is not left
                        // busy, then reports the failure: onFailure appends the exception, onError
                        // the HTTP code.
                        progressBar.setVisibility(View.GONE);
                        ToastUtils.showToast("提交失败" + e);
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        progressBar.setVisibility(View.GONE);
                        ToastUtils.showToast("提交失败" + code);
                    }

                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {
                        progressBar.setVisibility(View.GONE);
                        // A null bean and a bean whose issucc is false both take the failure
                        // branch; the bean's msg is appended when a bean exists.
                        if (resultBean != null && resultBean.isIssucc()) {
                            ToastUtils.showToast("提交成功");
                            // The result is set before finish, so a caller that used
                            // startActivityForResult sees the success. Once the screen closes, the
                            // same feedback cannot be sent twice from it.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showToast("提交失败" + (resultBean == null ? "" : resultBean.getMsg()));
                        }
                    }
                });
    }
}
