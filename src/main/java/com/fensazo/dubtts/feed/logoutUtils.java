/*
 * Runs account cancellation as a chain of dialogs. showLogoutDialog asks first, then
 * showVerifyDialog requests an SMS code for the stored "phone_number" and collects what the user
 * types. showConfirmDialog sends the final FeedbackApi.logout call. On success it clears the
 * stored user info and login flags and calls the caller's Callback. It then registers again
 * through HttpUtils and fetches update info. One instance's progressDialog and verifyCode fields
 * are shared across all these nested callbacks. verifyCode has to arrive from the SMS response
 * before the verify dialog's confirm tap can go on.
 */
package com.fensazo.dubtts.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.CommonUtils;
import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog;
import com.fensazo.dubtts.R;
import com.fensazo.dubtts.utils.FeedbackApi;
import com.kenny.separatededittext.SeparatedEditText;

import okhttp3.Request;
import okhttp3.Response;

public class logoutUtils {

    /**
     * A single progress dialog shared by every network callback. Each closing path dismisses it
     * and sets it to null, so later checks see nothing to close.
     */
    private ProgressDialog progressDialog;

    /**
     * Holds the code returned in the SMS send response. It stays null until a send succeeds, and
     * each successful resend overwrites it.
     */
    private String verifyCode;

    /**
     * Final confirmation step. The typed code arrives as account and the code from the SMS
     * response as verifyCode, and both go to FeedbackApi.logout together with the stored phone
     * number.
     */
    private void showConfirmDialog(String user_tel, String account, String verifyCode, Activity context, Callback callback) {
        // These ids become the dialog's clickable items; the listener tells them apart by view id.
        final int[] id = {R.id.confirm, R.id.cancel};
        CenterDialog confirmDialog = new CenterDialog(context, R.layout.dialog_confirm_logout, id, false);
        confirmDialog.setOnItemClickListener((dialog, view) -> {
            if (view.getId() == R.id.cancel) {
                // Checking isFinishing avoids dismissing a dialog whose activity is already going
                // away.
                if (!context.isFinishing()) confirmDialog.dismiss();
            } else if (view.getId() == R.id.confirm) {
                FeedbackApi.logout(user_tel, account, verifyCode, new Callbacks.RequestCallback<ResultBean>() {
                    @Override
                    public void onError(Response response, int code, Exception e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }

                    @Override
                    public void onFailure(Request request, Exception e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }

                    @Override
                    public void onRequestBefore() {
                        // Any dialog still showing from an earlier tap is closed before a new one
                        // is shown, so repeated confirms don't stack dialogs.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setMessage("注销账号中...");
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess(Response response, ResultBean resultBean) {


                        if (resultBean != null && resultBean.isIssucc()) {
                            // The caller is notified before local state is cleared and before the
                            // follow-up registration runs.
                            callback.onSuccee();
                            CommonUtils.saveUserInfo("", "", "");
                            PrefsUtils.getInstance().putString("phone_number", "");
                            PrefsUtils.getInstance().putBoolean("islogin", false);
                            // Setting this flag to true marks the device as needing a first
                            // registration. It goes back to false only when the register call
                            // below succeeds.
                            PrefsUtils.getInstance().putBoolean("geetol_first_register", true);
                            Toast.makeText(context, "注销账号成功", Toast.LENGTH_LONG).show();
                            //注销成功 首次注册
                            HttpUtils.getInstance().register(new Callbacks.RequestCallback<ResultBean>() {
                                @Override
                                public void onError(Response response, int code, Exception e) {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                }

                                @Override
                                public void onFailure(Request request, Exception e) {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                }

                                @Override
                                public void onRequestBefore() {

                                }

                                @Override
                                public void onSuccess(Response response1, ResultBean resultBean) {
                                    // If registration fails, the confirm dialog and the progress
                                    // dialog both close. If registration succeeds, they stay open
                                    // until the update request returns.
                                    if (resultBean != null && resultBean.isIssucc()) {
                                        //通知服务器-首次注册了
                                        PrefsUtils.getInstance().putBoolean("geetol_first_register", false);
                                        // Only onSuccess here closes the confirm dialog. The error
                                        // and failure paths close just the progress dialog and
                                        // leave the confirm dialog on screen.
                                        HttpUtils.getInstance().getUpdate(new Callbacks.RequestCallback<UpdateBean>() {
                                            @Override
                                            public void onError(Response response, int code, Exception e) {
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                    progressDialog = null;
                                                }
                                            }

                                            @Override
                                            public void onFailure(Request request, Exception e) {
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                    progressDialog = null;
                                                }
                                            }

                                            @Override
                                            public void onRequestBefore() {
                                            }

                                            @Override
                                            public void onSuccess(Response response, UpdateBean updateBean) {
                                                // 注销已成功，更新结果如何都关闭对话框
                                                if (!context.isFinishing()) confirmDialog.dismiss();
                                                if (progressDialog != null && progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                    progressDialog = null;
                                                }
                                            }
                                        });
                                    } else {
                                        if (!context.isFinishing()) confirmDialog.dismiss();
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                            progressDialog = null;
                                        }
                                    }
                                }
                            });

                        } else {
                            // A refused logout toasts the server message only when it is
                            // non-empty. The confirm dialog stays open so the user can try again.
                            if (resultBean != null && !CommonUtils.isEmpty(resultBean.getMsg())) {
                                ToastUtils.showMessage(resultBean.getMsg());
                            }
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                        }
                    }
                });
            }
        });
        // The dialog is shown only while the activity is alive; otherwise nothing appears and the
        // chain stops here.
        if (!context.isFinishing())
            confirmDialog.show();
    }
    public void showLogoutDialog(Activity context, Callback callback) {

        // The id order differs from the confirm dialog's, which is harmless because clicks are
        // matched by getId.
        final int[] id = {R.id.cancel, R.id.confirm};
        CenterDialog dialog = new CenterDialog(context, R.layout.dialog_delete, id, false);

        dialog.setOnItemClickListener((dialog1, view) -> {
            if (view.getId() == R.id.cancel) {
                if (!context.isFinishing())
                    dialog.dismiss();
            } else if (view.getId() == R.id.confirm) {
                //显示短信验证
                showVerifyDialog(context, callback);


                if (!context.isFinishing())
                    dialog.dismiss();
            }
        });

        if (!context.isFinishing())
            dialog.show();
    }

    /**
     * Requests an SMS code for the stored phone number with a fixed template id. On success it
     * saves the returned code and toasts. On failure it toasts the server's message only if there
     * is one. Network errors are silent.
     */
    public void sendVerifyCode() {
        final String user_tel = PrefsUtils.getInstance().getString("phone_number");
        HttpUtils.getInstance().sendSmsCode(user_tel, "STP_143624", "", new Callbacks.RequestCallback<ResultBean>() {
            @Override
            public void onRequestBefore() {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                String message;
                if (resultBean != null && resultBean.isIssucc()) {
                    message = "验证码发送成功";
                    verifyCode = resultBean.getCode();
                } else {
                    // A null result or a blank message ends here with no toast at all.
                    if (resultBean == null || TextUtils.isEmpty(resultBean.getMsg()))
                        return;
                    message = resultBean.getMsg();
                }
                ToastUtils.showToast(message);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }
        });
    }

    public void showVerifyDialog(Activity context, Callback callback) {

        // The code request goes out as the dialog opens, so its response may land before or after
        // the user types.
        sendVerifyCode();

        final String user_tel = PrefsUtils.getInstance().getString("phone_number");
        //显示
        View codeView = LayoutInflater.from(context).inflate(R.layout.dialog_code, null);
        final AlertDialog codeDialog = new AlertDialog.Builder(context, R.style.DialogStyleBottom).create();
        // Not cancelable, so only the cancel button or a successful confirm closes it.
        codeDialog.setCancelable(false);
        codeDialog.setView(codeView, 0, 0, 0, 0);
        codeDialog.show();
        TextView mobile = codeView.findViewById(R.id.tv_20);
        // Masks the middle of the number, keeping the first three and last four characters, so an
        // 11-digit number shows 3 digits, four asterisks, then 4 digits. The stored number must
        // have at least four characters for these substrings.
        mobile.setText("已将短信验证码发送到" + user_tel.substring(0, 3) + "****" + user_tel.substring(user_tel.length() - 4, user_tel.length()) + "手机上");
        codeView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeDialog.dismiss();
            }
        });
        // A resend that succeeds replaces verifyCode with the newly returned code.
        codeView.findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重发
                sendVerifyCode();

            }
        });
        final SeparatedEditText edit_underline = codeView.findViewById(R.id.edit_underline);
        codeView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only toasts, and the dialog stays open.
                if (CommonUtils.isEmpty(edit_underline.getText().toString())) {
                    ToastUtils.showToast("请输入验证码");
                } else {
                    // If no code has arrived from the send request yet, the user is told the code
                    // is invalid and stays in this dialog.
                    if (!CommonUtils.isEmpty(verifyCode)) {
                        //显示最终确定
                        showConfirmDialog(user_tel, edit_underline.getText().toString(), verifyCode, context, callback);


                        if (!context.isFinishing())
                            codeDialog.dismiss();
                    } else {
                        ToastUtils.showToast("验证码无效");
                    }
                }

            }
        });
    }

    /**
     * Implemented by the caller; onSuccee runs once, right after the server accepts the logout.
     */
    public interface Callback {
        void onSuccee();
    }
}
