/*
 * Wraps the server's feedback, account and sample endpoints as posts through the SDK's HttpUtils,
 * passing the caller's callback on unchanged. Every value is sent as a string, so numbers such as
 * page and id go out as decimal text. HttpUtils resolves the relative paths against the common_url
 * preference, which the tests point at a local server.
 */
package com.fensazo.dubtts.utils

import com.fensazo.dubtts.bean.VoiceBean
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean
import com.gtdev5.geetolsdk.mylibrary.beans.ReplyBean
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean
import com.gtdev5.geetolsdk.mylibrary.http.BaseCallback
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils

/** The app's requests to its server, through the SDK's HttpUtils. */
object FeedbackApi {
    /**
     * Returns one page of at most limit entries; page is passed through exactly as the caller
     * gives it.
     */
    @JvmStatic
    fun getFeedbackList(page: Int, limit: Int, callback: BaseCallback<ListResultBean<ServiceItemBean>>) =
        post("feedback/list", callback, "page" to "$page", "limit" to "$limit")

    /** The feedback's thread: the user's own message first, then the replies. */
    @JvmStatic
    fun getFeedbackDetail(id: Int, callback: BaseCallback<ListResultBean<ReplyBean>>) =
        post("feedback/detail", callback, "id" to "$id")

    /** img: the uploaded pictures' addresses, each followed by a comma. */
    @JvmStatic
    fun addFeedback(type: String, title: String, describe: String, img: String, callback: BaseCallback<ResultBean>) =
        post("feedback/add", callback, "type" to type, "title" to title, "describe" to describe, "img" to img)

    /**
     * Adds a message to the thread of feedback id; img uses the same comma-terminated form as in
     * addFeedback.
     */
    @JvmStatic
    fun reply(id: Int, describe: String, img: String, callback: BaseCallback<ResultBean>) =
        post("feedback/reply", callback, "id" to "$id", "describe" to describe, "img" to img)

    /** Deletes the account once the server finds code is the one it sent to tel; verifyCode is what the SMS request returned. */
    @JvmStatic
    fun logout(tel: String, code: String, verifyCode: String, callback: BaseCallback<ResultBean>) =
        post("user/logout", callback, "tel" to tel, "code" to code)

    /**
     * Takes no parameters: one answer carries the samples of both types, and each tab shows only
     * its own type.
     */
    @JvmStatic
    fun getSamples(callback: BaseCallback<ListResultBean<VoiceBean>>) = post("sample/list", callback)

    /**
     * mapOf keeps only the last value for a repeated key, so each endpoint passes each name once;
     * with no params, an empty map is posted.
     */
    private fun <T> post(path: String, callback: BaseCallback<T>, vararg params: Pair<String, String>) =
        HttpUtils.getInstance().post(path, mapOf(*params), callback)
}
