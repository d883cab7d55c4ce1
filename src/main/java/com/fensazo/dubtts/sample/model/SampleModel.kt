/*
 * Loads the sample voices from the server into LiveData that the sample tabs observe, and exports
 * or copies the sample at a list position. loadData must have delivered a list before any export
 * call, because each export reads samples.value and indexes it by position. The Activity given at
 * construction is the context for the exports and the clipboard.
 */
package com.fensazo.dubtts.sample.model

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fensazo.dubtts.bean.VoiceBean
import com.fensazo.dubtts.feed.Callbacks
import com.fensazo.dubtts.utils.DubTtsUtils
import com.fensazo.dubtts.utils.ExportUtils
import com.fensazo.dubtts.utils.FeedbackApi
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils

import okhttp3.Request
import okhttp3.Response

/** The samples of both tabs, as the server lists them; a position indexes samples. */
class SampleModel(private val activity: Activity) : ViewModel() {
    /**
     * Observed by the sample tabs; it stays null until the first successful load.
     */
    val samples = MutableLiveData<List<VoiceBean>>()

    fun loadData() {
        FeedbackApi.getSamples(object : Callbacks.ResultCallback<ListResultBean<VoiceBean>> {
            override fun onRequestBefore() {}
            override fun onFailure(request: Request?, e: Exception?) = ToastUtils.showToast("样音加载失败")
            override fun onError(response: Response?, code: Int, e: Exception?) = ToastUtils.showToast("样音加载失败")
            override fun onSuccess(response: Response?, result: ListResultBean<VoiceBean>?) {
                // A null result or a null item list becomes an empty list, so observers always get
                // a non-null list; a failure only toasts and keeps the earlier value.
                samples.value = result?.items.orEmpty()
            }
        })
    }

    /**
     * Saves the MP3 into the export folder. samples.value must already be set and position must
     * fall inside it, or this throws.
     */
    fun onclickExportMP3(position: Int) = ExportUtils.get().saveMP3(activity, samples.value!![position].path)

    /**
     * Makes the MP4 from the sample's audio and uses its text as the video title, saving into the
     * export folder.
     */
    fun onclickExportMP4(position: Int) = samples.value!![position].let { ExportUtils.get().saveMP4(activity, it.path, it.text) }

    /**
     * Copies the sample's stored address rather than any local file.
     */
    fun onclickExportLink(position: Int) = DubTtsUtils.get().setPrimaryClip(activity, samples.value!![position].path, "已复制链接")
}
