/*
 * Moves files to and from HTTP storage with one shared OkHttpClient. Each call does its blocking
 * work on a fresh thread and posts the outcome to the main looper. upload PUTs each picture in
 * turn and splits the list by result. download wraps fetch, which ExportUtils also calls directly
 * from its own worker thread.
 */
package com.fensazo.dubtts.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.fensazo.dubtts.bean.PicInfo

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import java.io.File

import kotlin.concurrent.thread

/** Moves files to and from the storage server, off the main thread; results come on the main thread. */
class AliOssBatchPicUtils private constructor() {

    /**
     * Result of download: onSuccess gets the destination path, and onFailure gets a message text.
     */
    interface OssCallBack {
        fun onSuccess(path: String?)

        fun onFailure(code: String?)
    }

    fun interface UploadCallBack {
        fun onResult(success: List<PicInfo>, fail: List<PicInfo>)
    }

    companion object {
        private val instance = AliOssBatchPicUtils()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }

    /**
     * Every call and thread shares this one client; OkHttpClient is meant to be reused across
     * calls.
     */
    private val client = OkHttpClient()

    /** Puts each picture into the bucket under its name, then reports which went up and which did not. */
    fun upload(bucketName: String, pics: List<PicInfo>, callBack: UploadCallBack) {
        thread {
            // The PUTs run one after another on this thread, and partition keeps the pictures'
            // order. With three pictures where only the second PUT fails, success is [first,
            // third] and fail is [second].
            val (success, fail) = pics.partition { put(OssUrlUtils.getUrl(bucketName, it.name), File(it.path)) }
            Handler(Looper.getMainLooper()).post { callBack.onResult(success, fail) }
        }
    }

    /** Downloads url (or copies it, for a local path) into dest, then reports dest's path. */
    fun download(url: String, dest: File, callBack: OssCallBack) {
        thread {
            val done = fetch(url, dest)
            Handler(Looper.getMainLooper()).post { if (done) callBack.onSuccess(dest.path) else callBack.onFailure("下载失败") }
        }
    }

    /** Downloads url (or copies a local path) into dest, on the calling thread; false when it failed. */
    fun fetch(url: String, dest: File): Boolean {
        try {
            dest.parentFile?.mkdirs()
            // A url that does not start with "http" is taken as a local file path and copied over
            // dest; https addresses start with "http" too, so they are downloaded.
            if (!url.startsWith("http")) {
                File(url).copyTo(dest, true)
                return true
            }
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return false
                dest.outputStream().use { response.body()!!.byteStream().copyTo(it) }
                return true
            }
        } catch (e: Exception) {
            // Any exception, such as a missing local file or a network error, becomes false and is
            // not thrown to the caller.
            return false
        }
    }

    private fun put(url: String, file: File): Boolean = try {
        val body = RequestBody.create(MediaType.parse("image/*"), file)
        client.newCall(Request.Builder().url(url).put(body).build()).execute().use { it.isSuccessful }
    } catch (e: Exception) {
        false
    }
}
