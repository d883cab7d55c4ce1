/*
 * Composes a reply made of text plus images picked into a three-column grid, then sends it through
 * FeedbackApi.reply. The reply is tied to the replyId taken from the "data" intent extra. On
 * submit, an empty text stops everything. Otherwise any picked images are renamed and
 * batch-uploaded to the bucket from CommonUtils.getAliOssBean. The URLs of the uploads that
 * succeeded are joined into one comma list and posted with the text. Picker results come back
 * through onActivityResult: code 114 appends images and code 115 replaces the one at
 * clickedPosition. A successful reply sets RESULT_OK and closes the screen.
 */
package com.fensazo.dubtts.feed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.util.CommonUtils;
import com.gtdev5.geetolsdk.mylibrary.util.FileNameUtils;
import com.gtdev5.geetolsdk.mylibrary.util.PermissionUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.fensazo.dubtts.R;
import com.fensazo.dubtts.bean.PicInfo;
import com.fensazo.dubtts.utils.AliOssBatchPicUtils;
import com.fensazo.dubtts.utils.FeedbackApi;
import com.fensazo.dubtts.utils.MatisseImageEngine;
import com.fensazo.dubtts.utils.OssUrlUtils;
import com.fensazo.dubtts.utils.UriUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class SuRebackActivity extends AppCompatActivity {

    /**
     * Stays -1 when the launching intent carries no "data" extra. It is filled in setupPicGrid.
     */
    int replyId = -1;

    private ImageView backButton;
    private TextView titleView;
    private EditText hiddenEditText;
    EditText contentEdit;
    private RecyclerView picRecycler;
    private RecyclerView hiddenRecycler;
    private LinearLayout hiddenLayout;
    private Button submitButton;
    ProgressBar progressBar;
    /**
     * Written by the grid's item-click listener just before the picker opens with code 115. It is
     * read back in onActivityResult so that the returned image replaces the cell that was tapped.
     */
    private int clickedPosition;
    ImageChoseAdapter imageAdapter;
    private List<PicInfo> picInfos = new ArrayList<>();

    /**
     * Shows the progress bar once the text passes the empty check. Every later outcome must hide
     * it again: a missing storage config, a failed upload, or any of the reply callbacks.
     */
    private void sendReply() {
        String text = contentEdit.getText().toString();
        if (CommonUtils.isEmpty(text)) {
            ToastUtils.showToast("回复内容不能为空哦");
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        //图片
        List<String> imagePaths = imageAdapter.getImagePaths();
        if (imagePaths.size() > 0) {
            // Clearing first keeps a second submit from re-uploading the entries built by an
            // earlier attempt.
            picInfos.clear();
            for (String imagePath : imagePaths) {
                File file = new File(imagePath);
                // Every upload is named with a ".jpg" suffix whatever the picked type, PNG
                // included.
                final String id = FileNameUtils.encode(file.getName());

                PicInfo picInfo = new PicInfo(id + ".jpg", imagePath);
                picInfos.add(picInfo);
            }
            //阿里云上传图片
            AliOssBean aliOssBean = CommonUtils.getAliOssBean();
            // Without a storage config no upload is tried and the reply is not sent at all.
            if (aliOssBean != null) {
                AliOssBatchPicUtils.getInstance(SuRebackActivity.this)
                        .upload(aliOssBean.getBucketName(), picInfos, (success, fail) -> {
                            // The uploader reports separate succeeded and failed lists, and
                            // onUploadDone decides from them whether the reply goes out.
                            onUploadDone(aliOssBean, text, success, fail);
                        });
            } else {
                progressBar.setVisibility(View.GONE);
                ToastUtils.showToast("图片上传失败");
            }
        } else {
            // With no images the reply is posted straight away with an empty file-id string.
            postReply(text, "");
        }
    }

    /**
     * Sends the reply and handles four outcomes. Error, failure and a not-succeeded result each
     * hide the progress bar and toast a message through a main-looper Handler. Only a result with
     * isIssucc true closes the screen.
     */
    protected void postReply(String content, String fileId) {
        FeedbackApi.reply(replyId, content, fileId, new Callbacks.RequestCallback<ResultBean>() {
            @Override
            public void onError(Response response, int code, Exception e) {
                progressBar.setVisibility(View.GONE);
                new Handler(getMainLooper()).post(() ->
                        ToastUtils.showToast("回复失败" + e.toString()));
            }

            @Override
            public void onFailure(Request request, Exception e) {
                new Handler(getMainLooper()).post(() -> {
                    progressBar.setVisibility(View.GONE);
                    ToastUtils.showToast("回复失败" + e.toString());
                });
            }

            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                progressBar.setVisibility(View.GONE);
                if (resultBean.isIssucc()) {
                    ToastUtils.showToast("回复成功！");
                    // RESULT_OK lets the launching screen know a reply was actually posted before
                    // this one finishes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    new Handler(getMainLooper()).post(() ->
                            ToastUtils.showToast("回复失败" + resultBean.getMsg()));
                }
            }
        });
    }

    private void setupPicGrid() {
        // replyId is read here, so it is only valid after initView has run this setup.
        replyId = getIntent().getIntExtra("data", -1);
        int spanCount = 3;
        picRecycler.setLayoutManager(new GridLayoutManager(this, spanCount));
        // Passes null as the initial image list, so the grid starts with only its add cell.
        imageAdapter = new ImageChoseAdapter(this, spanCount, null, new ImageChoseAdapter.OnItemClickListener() {
            @Override
            public void OnAddItemClick(int position) {
                // Request code 114 marks an append; 115 below marks a replacement.
                openPicker(114);
            }

            @Override
            public void OnItemClick(int position) {
                clickedPosition = position;
                openPicker(115);
            }
        });
        picRecycler.setAdapter(imageAdapter);
    }

    private void openPicker(int requestCode) {
        // Opens the picker for JPEG and PNG only, with up to 3 images per pick and the camera
        // turned off. The request code passed in is what onActivityResult uses to tell an add from
        // a replace.
        Matisse.from(SuRebackActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(3)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.o_width))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MatisseImageEngine())
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.fensazo.bookkeeping.fileprovider"))
                .forResult(requestCode);
    }

    private void onUploadDone(AliOssBean aliOssBean, String text, List<PicInfo> success, List<PicInfo> fail) {
        // Any non-empty success list is enough to post the reply, and images in the failed list
        // are dropped without notice. For example, with 3 picked and 2 uploaded, fileIds becomes
        // "url1,url2," with a trailing comma.
        if (success != null && success.size() > 0) {
            //上传图片ok
            StringBuilder fileIds =
                    new StringBuilder("");
            for (PicInfo info : success) {
                final String url = OssUrlUtils.getUrl(aliOssBean.getBucketName(), info.getName());
                fileIds.append(url).append(",");
            }
            postReply(text, fileIds.toString());
        } else {
            // Reached when nothing uploaded, including a null success list. The reply is not
            // posted.
            progressBar.setVisibility(View.GONE);
            ToastUtils.showToast("图片上传失败");
        }
    }

    private void onSubmitClick(View view) {
        sendReply();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Finds the views, hides the extra input, its list and its layout, and sets the button and
     * title text. setupPicGrid must run before any submit so that imageAdapter and replyId are
     * set.
     */
    private void initView() {
        backButton = findViewById(R.id.backButton);
        titleView = findViewById(R.id.titleView);
        ConstraintLayout circleLayout = findViewById(R.id.circleLayout);
        hiddenEditText = findViewById(R.id.hiddenEditText);
        contentEdit = findViewById(R.id.contentEdit);
        picRecycler = findViewById(R.id.picRecycler);
        LinearLayout toggleLayout = findViewById(R.id.toggleLayout);
        hiddenRecycler = findViewById(R.id.hiddenRecycler);
        hiddenLayout = findViewById(R.id.hiddenLayout);
        submitButton = findViewById(R.id.submitButton);
        progressBar = findViewById(R.id.progressBar);

        hiddenEditText.setVisibility(View.GONE);
        hiddenRecycler.setVisibility(View.GONE);
        contentEdit.setHint("回复内容");
        hiddenLayout.setVisibility(View.GONE);
        setupPicGrid();
        submitButton.setOnClickListener(this::onSubmitClick);
        submitButton.setText("回复");
        titleView.setText("回复");
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and empty result intents are ignored for both request codes.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 114) {
                List<Uri> obtainResult = Matisse.obtainResult(data);
                if (obtainResult != null && obtainResult.size() > 0) {

                    //存入adapter
                    List<String> imagePaths = new ArrayList<>();
                    for (Uri uri : obtainResult) {
                        // Each Uri is turned into a file path, because sendReply later builds File
                        // objects from the stored paths.
                        final String resultPath = UriUtils.getFilePath(SuRebackActivity.this, uri);
                        imagePaths.add(resultPath);
                    }
                    imageAdapter.addImages(imagePaths);
                }
            } else if (requestCode == 115) {
                //已有位置替换图片
                List<Uri> obtainResult = Matisse.obtainResult(data);
                if (obtainResult != null && obtainResult.size() > 0) {

                    // Only the first returned Uri is used, even though the picker allows up to 3
                    // selections.
                    final String resultPath = UriUtils.getFilePath(SuRebackActivity.this, obtainResult.get(0));
                    imageAdapter.replaceImage(resultPath, clickedPosition);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The no-title feature is requested before setContentView, which Android requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_surebackandadvice);
        // On Lollipop and later the status bar is made transparent and the layout extends under
        // it. On KitKat the translucent-status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 1113 by re-checking the permissions. A plain denial toasts and asks
        // again with the same code, which can repeat. A denial marked "don't ask again" sends the
        // user to the system settings.
        if (requestCode == 1113) {

            PermissionUtils.checkPermission(SuRebackActivity.this,
                    PermissionConfig.PERMISSIONS,
                    new PermissionUtils.PermissionCheckCallBack() {

                        @Override
                        public void onHasPermission() {
                            ToastUtils.showToast("授权成功");
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            ToastUtils.showToast("授予此权限才能添加照片哦,点击确定继续授权。");
                            PermissionUtils.requestPermission(SuRebackActivity.this,
                                    PermissionConfig.PERMISSIONS, 1113);
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {

                            ToastUtils.showToast("您已经拒绝授权，无法继续添加照片，点击确定进入设置开启授权");
                            PermissionUtils.openSettings(SuRebackActivity.this);
                        }
                    });
        }
    }
}
