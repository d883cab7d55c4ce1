/*
 * Shows the dialog_hint message as a non-cancelable dialog that closes only when its confirm
 * button is tapped.
 */
package com.fensazo.dubtts.view

import android.animation.AnimatorSet
import android.app.Activity
import android.widget.TextView

import com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
import com.fensazo.dubtts.R

class HintDialog : BaseDialog {
    constructor(context: Activity) : super(context) {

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
        return R.layout.dialog_hint
    }

    override fun init() {
        // Clears the window background to transparent so only the layout's own drawing shows; this
        // is skipped if no window is attached.
        if (window != null)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)

        findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener{ dismiss() }

    }

}
