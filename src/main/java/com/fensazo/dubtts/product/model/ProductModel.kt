/*
 * Offers three export actions that each look up one product and delegate. MP3 and MP4 saving go to
 * ExportUtils, and link copying goes to DubTtsUtils.setPrimaryClip with a fixed message.
 */
package com.fensazo.dubtts.product.model

import android.app.Activity

import androidx.lifecycle.ViewModel

import com.fensazo.dubtts.bean.VoiceBean
import com.fensazo.dubtts.utils.DubTtsUtils
import com.fensazo.dubtts.utils.ExportUtils

/** The user's own dubbings; a position indexes products. */
class ProductModel(private val activity: Activity) : ViewModel() {
    val products = arrayListOf<VoiceBean>()

    /**
     * A position outside products throws IndexOutOfBoundsException before anything is exported.
     */
    fun onclickExportMP3(position: Int) = ExportUtils.get().saveMP3(activity, products[position].path)

    fun onclickExportMP4(position: Int) = products[position].let { ExportUtils.get().saveMP4(activity, it.path, it.text) }

    fun onclickExportLink(position: Int) = DubTtsUtils.get().setPrimaryClip(activity, products[position].path, "已复制链接")
}
