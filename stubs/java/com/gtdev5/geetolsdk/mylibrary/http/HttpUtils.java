/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form posts to the server under the "common_url" preference, each naming this device. The answer's
 * JSON is read as the callback's type argument.
 */
public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public void register(BaseCallback<ResultBean> callback) {
        post("user/register", new HashMap<>(), callback);
    }

    /** On success the answer's storage bucket and endpoint are kept for CommonUtils.getAliOssBean. */
    public void getUpdate(BaseCallback<UpdateBean> callback) {
        execute("update", new HashMap<>(), UpdateBean.class, callback, update -> {
            if (update != null && update.getIssucc()) {
                PrefsUtils.getInstance().putString("ali_oss", gson.toJson(update.getAli()));
            }
        });
    }

    public void sendSmsCode(String tel, String template, String sign, BaseCallback<ResultBean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("tel", tel);
        params.put("tpl", template);
        params.put("sign", sign);
        post("sms/send", params, callback);
    }

    public <T> void post(String path, Map<String, String> params, BaseCallback<T> callback) {
        execute(path, params, answerType(callback), callback, null);
    }

    private static Type answerType(BaseCallback<?> callback) {
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType) return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    private static String deviceId() {
        PrefsUtils prefs = PrefsUtils.getInstance();
        String device = prefs.getString("device_id");
        if (device.isEmpty()) {
            device = UUID.randomUUID().toString();
            prefs.putString("device_id", device);
        }
        return device;
    }

    interface AnswerHook<T> {
        void onAnswer(T answer);
    }

    private <T> void execute(String path, Map<String, String> params, Type type, BaseCallback<T> callback, AnswerHook<T> hook) {
        FormBody.Builder body = new FormBody.Builder().add("device", deviceId());
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        String url = PrefsUtils.getInstance().getString("common_url", "http://server.example/app/") + path;
        Request request = new Request.Builder().url(url).post(body.build()).build();
        Handler main = new Handler(Looper.getMainLooper());
        callback.onRequestBefore();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        main.post(() -> callback.onError(response, response.code(), null));
                        return;
                    }
                    T answer = gson.fromJson(response.body().string(), type);
                    if (hook != null) hook.onAnswer(answer);
                    main.post(() -> callback.onSuccess(response, answer));
                } catch (Exception e) {
                    main.post(() -> callback.onError(response, response.code(), e));
                }
            }
        });
    }
}
