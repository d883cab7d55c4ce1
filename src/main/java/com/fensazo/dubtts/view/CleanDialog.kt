/*
 * Shows the dialog_clean confirmation layout as a dialog that only its two buttons close;
 * confirming notifies the CallbackListenter passed in, and cancelling just dismisses it.
 */
package com.fensazo.dubtts.view

import android.animation.AnimatorSet
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
import com.fensazo.dubtts.R

class CleanDialog(context: Activity, listener: CallbackListenter) : BaseDialog(context) {

    interface CallbackListenter {
        fun onCallback()
    }

    /**
     * Holds the listener given to the constructor; being a public var, it can be swapped before
     * the confirm button is tapped.
     */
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
        return R.layout.dialog_clean
    }

    override fun init() {
        setCancelable(false)
        findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener(View.OnClickListener { dismiss() })
        val editText = findViewById<EditText>(R.id.et_dialog)
        //点击确认
        findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener(View.OnClickListener{
            // The callback runs before dismiss(), so it fires while the dialog is still showing.
            listenr.onCallback()
            dismiss()
        })
    }


}
