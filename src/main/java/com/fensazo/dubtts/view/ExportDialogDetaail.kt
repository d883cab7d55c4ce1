/*
 * Exports one item given directly by path and tex, using the shared dialog_export_two layout: MP3
 * and MP4 go through ExportUtils, the link row hands path to DubTtsUtils.setPrimaryClip, and
 * cancel closes the dialog.
 */
package com.fensazo.dubtts.view

import android.animation.AnimatorSet
import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
import com.fensazo.dubtts.R
import com.fensazo.dubtts.utils.DubTtsUtils
import com.fensazo.dubtts.utils.ExportUtils

/**
 *
 * 导出
 */
class ExportDialogDetaail(context: Activity,var path: String,var tex: String) : BaseDialog(context) {

    /**
     * Keeps the constructor's Activity, since the export helpers are called with it from the click
     * listeners.
     */
    var context: Activity
    init {
        this.context=context
    }
    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }

    override fun setWidthScale(): Float {
        return 0.9f
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_export_two
    }

    override fun init() {
        setCancelable(false)


        // Like the other export rows, this does not dismiss the dialog.
        findViewById<LinearLayout>(R.id.ll_mp3).setOnClickListener {
            // 导出为MP3
            ExportUtils.get().exportMP3(context,path)
        }

        // Only the MP4 export takes tex as well as path.
        findViewById<LinearLayout>(R.id.ll_mp4).setOnClickListener {
            // 导出为 MP4
            ExportUtils.get().exportMP4(context,path,tex)
        }

        findViewById<LinearLayout>(R.id.ll_link).setOnClickListener {
            // 导出为 LInk
            DubTtsUtils.get().setPrimaryClip(context,path,"已复制链接")
        }

        findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener { dismiss() }
    }

}
