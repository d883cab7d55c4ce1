/*
 * The same three-way export dialog as ExportDialog, but driven by a SampleModel: the MP3, MP4 and
 * link rows pass position to that model's matching method, and cancel is the one button that calls
 * dismiss().
 */
package com.fensazo.dubtts.view

import android.animation.AnimatorSet
import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
import com.fensazo.dubtts.R
import com.fensazo.dubtts.sample.model.SampleModel

/**
 *
 * 导出
 */
class ExportDialogSample(context: Activity,var position: Int,var model: SampleModel,) : BaseDialog(context) {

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
        // Not cancelable, so back presses and outside taps are ignored.
        setCancelable(false)


        findViewById<LinearLayout>(R.id.ll_mp3).setOnClickListener {
            // 导出为MP3
            model.onclickExportMP3(position)
        }

        findViewById<LinearLayout>(R.id.ll_mp4).setOnClickListener {
            // 导出为 MP4
            model.onclickExportMP4(position)
        }

        // position is the only data sent, so the model must resolve which sample it refers to.
        findViewById<LinearLayout>(R.id.ll_link).setOnClickListener {
            // 导出为 LInk
            model.onclickExportLink(position)
        }

        findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener { dismiss() }
    }

}
