/*
 * Shows a voice's text and offers two actions. One builds an export dialog from the path and text.
 * The other starts a service for the notification bar. Missing extras become empty strings, so
 * neither action meets a null path or text here.
 */
package com.fensazo.dubtts.product.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fensazo.dubtts.R
import com.fensazo.dubtts.product.service.NotifyService
import com.fensazo.dubtts.utils.AppConfig
import com.fensazo.dubtts.view.ExportDialogDetaail
import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils

/** One voice (extras "path" and "text"): export it, or play it from the notification bar. */
class VoiceDetailActivity : AppCompatActivity() {
    /** Shown while an export works. */
    var dialog_load: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_voice_detail)
        val path = intent.getStringExtra("path") ?: ""
        val text = intent.getStringExtra("text") ?: ""
        // Built with its layout and made non-cancelable, so neither back nor an outside tap can
        // dismiss it; this screen never shows it itself.
        dialog_load = Dialog(this).apply {
            setContentView(R.layout.dialog_load)
            setCancelable(false)
        }
        findViewById<TextView>(R.id.tv_text).text = text
        findViewById<View>(R.id.tv_export).setOnClickListener { ExportDialogDetaail(this, path, text).show() }
        findViewById<View>(R.id.tv_notify).setOnClickListener {
            // The path travels through preferences under AppConfig.PATH_NOTIF, and the service
            // intent carries no extras.
            PrefsUtils.getInstance().putString(AppConfig.PATH_NOTIF, path)
            val service = Intent(this, NotifyService::class.java)
            // From Android O on, startForegroundService is required for a service that must be
            // able to start from the background; older releases have only startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(service) else startService(service)
        }
    }
}
