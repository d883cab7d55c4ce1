/* Stand-in for the geetol SDK (com.gtdev5.geetolsdk, not served): only what this app calls. */
package com.gtdev5.geetolsdk.mylibrary.http;

import okhttp3.Request;
import okhttp3.Response;

/** What a request reports, each on the main thread; T is the type the answer's JSON is read as. */
public interface BaseCallback<T> {
    void onRequestBefore();

    void onFailure(Request request, Exception e);

    void onSuccess(Response response, T t);

    void onError(Response response, int code, Exception e);
}
