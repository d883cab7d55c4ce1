package com.fensazo.dubtts.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils
import com.fensazo.dubtts.product.activity.VoiceDetailActivity

import java.io.File

import kotlin.jvm.internal.Ref

/**
 * Run after the merge. path and file are Ref holders, so their values are read when run()
 * executes, not when the runnable is built.
 */
class ImgmergeMp4Runnable(
    private val context: Context,
    private val path: Ref.ObjectRef<String>,
    private val file: Ref.ObjectRef<File>
) : Runnable {

    /**
     * context must be a VoiceDetailActivity. Any other Context throws ClassCastException here.
     */
    override fun run() {
        (context as VoiceDetailActivity).dialog_load!!.dismiss()
        // isEmpty covers both null and "", so the path.element!! below is never reached with
        // either.
        if (TextUtils.isEmpty(path.element)) {
            ToastUtils.showToast("视频生成失败")
            return
        }
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // API 24 and above share path through the provider authority. Older versions share file
        // instead, so both refs need to be set.
        if (Build.VERSION.SDK_INT >= 24) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,"com.do.sd.mixing.fileprovider",
                File(path.element!!)))
            shareIntent.flags = 0
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file.element))
        }
        shareIntent.type = "audio/*"
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.dialog_load?.dismiss()
        context.startActivity(shareIntent)

    }
}
