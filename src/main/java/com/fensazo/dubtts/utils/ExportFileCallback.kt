/*
 * Handles the outcome of an AliOssBatchPicUtils.OssCallBack task for a VoiceDetailActivity: both
 * outcomes close the activity's dialog_load, and success shares the file at the returned path as
 * audio through an ACTION_SEND intent.
 */
package com.fensazo.dubtts.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils
import com.fensazo.dubtts.product.activity.VoiceDetailActivity

import java.io.File

class ExportFileCallback(private val context: Context) : AliOssBatchPicUtils.OssCallBack{
    override fun onSuccess(path: String?) {
        (context as VoiceDetailActivity).dialog_load?.dismiss()
        // A null path makes the File constructor throw NullPointerException before the existence
        // check runs.
        val result = File(path)
        if(!result.exists()){
            ToastUtils.showToast("文件不存在")
            return
        }
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context,
                    "com.do.sd.mixing.fileprovider",
                    result
                )
            )
            shareIntent.flags = 0
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(result))
        }
        shareIntent.type = "audio/*"
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(shareIntent)
    }

    override fun onFailure(code: String?) {
        (context as VoiceDetailActivity).dialog_load?.dismiss()
    }

}
