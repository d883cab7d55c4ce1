/*
 * Lets the user edit a name in the dialog_edit_name layout: the text field starts with name_str,
 * cancel closes without reporting, and confirm hands the field and this dialog to
 * EditNameInitClickListener.
 */
package com.fensazo.dubtts.view

import android.animation.AnimatorSet
import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import com.gtdev5.geetolsdk.mylibrary.widget.BaseDialog
import com.fensazo.dubtts.R

/**
 * 编辑名称
 */
class EditNameDialog(context: Activity, var position: Int, var name_str: String, listener: CallbackListenter) : BaseDialog(context) {

    interface CallbackListenter {
        fun onCallback(name_str: String)
    }

    /**
     * Public var, so the listener can be replaced after construction.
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
        return R.layout.dialog_edit_name
    }

    override fun init() {
        setCancelable(false)
        findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener { dismiss() }
        //设置名称
        val editText = findViewById<EditText>(R.id.et_dialog)
        // The field is filled from name_str as it stands when init() runs, so later changes to
        // name_str don't reach the field.
        editText.setText(name_str)

        //点击确认
        findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener (EditNameInitClickListener(editText,this))
    }


}
