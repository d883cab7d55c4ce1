/*
 * Asks for confirmation with the dialog_delete_product layout; the confirm button invokes the
 * supplied CallbackListenter and then closes the dialog, while cancel only closes it.
 */
package com.fensazo.dubtts.view

import android.animation.AnimatorSet
import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
import com.fensazo.dubtts.R

class DeleteProductDialog(context: Activity, listener: CallbackListenter) : BaseDialog(context) {

    interface CallbackListenter {
        fun onCallback()
    }

    var listenr: CallbackListenter

    init {
        listenr = listener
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
        return R.layout.dialog_delete_product
    }

    override fun init() {
        // Back presses and outside touches can't close it, so one of the two buttons must be
        // tapped.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener { dismiss() }
        val editText = findViewById<EditText>(R.id.et_dialog)
        //点击确认
        findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener {
            // onCallback carries no arguments, so the caller must already know which item it
            // concerns.
            listenr.onCallback()
            dismiss()
        }
    }


}
