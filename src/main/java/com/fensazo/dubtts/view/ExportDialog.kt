/*
 * Offers three export choices for a ProductModel item in the dialog_export_two layout: the MP3,
 * MP4 and link rows each forward position to the matching ProductModel method, and cancel closes
 * the dialog.
 */
package com.fensazo.dubtts.view

import android.animation.AnimatorSet
import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
import com.fensazo.dubtts.R
import com.fensazo.dubtts.product.model.ProductModel

/**
 *
 * 导出
 */
class ExportDialog(context: Activity,var position: Int,var model: ProductModel) : BaseDialog(context) {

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
        // Not cancelable, so back presses and outside taps leave it open.
        setCancelable(false)


        // The export rows don't call dismiss() here, so the dialog stays open after a choice
        // unless the model closes it.
        findViewById<LinearLayout>(R.id.ll_mp3).setOnClickListener {
            //导出声音MP3
            model.onclickExportMP3(position)
        }

        findViewById<LinearLayout>(R.id.ll_mp4).setOnClickListener {
            //导出声音MP4
            model.onclickExportMP4(position)
        }

        findViewById<LinearLayout>(R.id.ll_link).setOnClickListener {
            //导出链接
            model.onclickExportLink(position)
        }

        findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener { dismiss() }
    }

}
