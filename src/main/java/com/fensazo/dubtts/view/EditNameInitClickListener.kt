/*
 * Listener for the confirm button of the name dialog.
 */
package com.fensazo.dubtts.view

import android.view.View
import android.widget.EditText

/** EditNameDialog's confirm: hands the edited name to the dialog's listener, then closes the dialog. */
class EditNameInitClickListener(private val editText: EditText, private val dialog: EditNameDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The text is passed on exactly as typed, even when empty, and the dialog closes only
        // after the callback returns.
        dialog.listenr.onCallback(editText.text.toString())
        dialog.dismiss()
    }
}
