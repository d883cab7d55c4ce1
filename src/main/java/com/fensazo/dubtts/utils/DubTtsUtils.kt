/*
 * Holds small app helpers behind one shared instance; here, copying text to the clipboard and
 * confirming it with a toast.
 */
package com.fensazo.dubtts.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils

class DubTtsUtils private constructor() {
    companion object {
        private val instance = DubTtsUtils()

        fun get() = instance
    }

    /** Puts text on the clipboard and toasts message. */
    fun setPrimaryClip(context: Context, text: String, message: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label, and it replaces whatever the clipboard held before. Nothing is
        // checked before the toast shows.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        ToastUtils.showToast(message)
    }
}
