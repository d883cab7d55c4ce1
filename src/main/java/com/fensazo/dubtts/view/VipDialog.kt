/*
 * Prompts the user to buy VIP using the dialog_vip layout: the cancel text just closes it, while
 * the buy text closes it and opens openVipActivity.
 */
package com.fensazo.dubtts.view

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.widget.TextView

import com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
import com.fensazo.dubtts.R
import com.fensazo.dubtts.base.openVipActivity

/**
 *
 * 购买VIP
 */
class VipDialog : BaseDialog {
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
        return R.layout.dialog_vip
    }

    override fun init() {
        if (window != null)
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps are ignored, so only the two buttons can close it.
        setCancelable(false)

        //不要了
        findViewById<TextView>(R.id.tv_vip_cancel).setOnClickListener { dismiss() }
        //购买
        findViewById<TextView>(R.id.tv_vip_buy).setOnClickListener{
            // The dialog is dismissed first, and the activity is then started from the dialog's
            // own context.
            dismiss()
            //开通VIP
            context.startActivity(Intent(context, openVipActivity::class.java))
        }

    }

}
