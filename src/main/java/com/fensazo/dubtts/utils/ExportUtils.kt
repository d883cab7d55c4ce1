/*
 * Turns a voice's audio into a shared or a saved MP3 or MP4. The MP3 is downloaded through
 * AliOssBatchPicUtils. For the MP4, the audio is fetched into the cache and FFmpeg muxes it with a
 * generated one-colour video on a worker thread. The share paths need a VoiceDetailActivity, whose
 * loading dialog they show before handing the result to a callback. The save paths work from any
 * Activity and only toast the result. Output names come from the last segment of the audio path,
 * so two voices whose files share a name overwrite each other's output.
 */
package com.fensazo.dubtts.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.arthenica.mobileffmpeg.FFmpeg
import com.fensazo.dubtts.product.activity.VoiceDetailActivity
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils

import java.io.File

import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

/**
 * Exports a voice. From the voice screen the file is shared (exportMP3, exportMP4); from a list it is
 * saved into the app's export folder (saveMP3, saveMP4).
 */
class ExportUtils private constructor() {
    companion object {
        private val instance = ExportUtils()

        fun get() = instance
    }

    /** Shows the loading dialog, downloads the audio, then ExportFileCallback shares it. */
    fun exportMP3(context: Activity, path: String) {
        (context as VoiceDetailActivity).dialog_load?.show()
        // The file goes into the cache under the audio's name with .mp3, and ExportFileCallback
        // receives dest's path or the failure.
        AliOssBatchPicUtils.getInstance(context).download(path, File(context.cacheDir, fileName(path, ".mp3")), ExportFileCallback(context))
    }

    /** Shows the loading dialog, makes the MP4 off the main thread, then ImgmergeMp4Runnable shares it. */
    fun exportMP4(context: Activity, path: String, text: String) {
        (context as VoiceDetailActivity).dialog_load?.show()
        // These holders let the worker thread and ImgmergeMp4Runnable share the output file and
        // the result string once the thread is done.
        val file = Ref.ObjectRef<File>()
        file.element = File(context.cacheDir, fileName(path, ".mp4"))
        val result = Ref.ObjectRef<String>()
        thread {
            // makeMp4 blocks on the download and on the FFmpeg run, so it must stay off the main
            // thread; on failure the runnable gets an empty string.
            result.element = makeMp4(context, path, text, file.element)
            Handler(Looper.getMainLooper()).post(ImgmergeMp4Runnable(context, result, file))
        }
    }

    /**
     * Saves into exportDir instead of the cache. No dialog is involved; the toast shows the saved
     * path or a failure message.
     */
    fun saveMP3(context: Activity, path: String) {
        AliOssBatchPicUtils.getInstance(context).download(path, File(exportDir(context), fileName(path, ".mp3")),
            object : AliOssBatchPicUtils.OssCallBack {
                override fun onSuccess(path: String?) = ToastUtils.showToast("已保存到$path")

                override fun onFailure(code: String?) = ToastUtils.showToast("导出失败")
            })
    }

    fun saveMP4(context: Activity, path: String, text: String) {
        thread {
            // The fetch and the FFmpeg run both happen on this thread, and the toast tells failure
            // apart by makeMp4's empty-string result.
            val saved = makeMp4(context, path, text, File(exportDir(context), fileName(path, ".mp4")))
            Handler(Looper.getMainLooper()).post { ToastUtils.showToast(if (saved.isEmpty()) "视频生成失败" else "已保存到$saved") }
        }
    }

    /**
     * This is inside the app's own external files folder, where the app needs no storage
     * permission to write.
     */
    fun exportDir(context: Context) = File(context.getExternalFilesDir(null), "export")

    /**
     * Keeps the last path segment without its final extension. A path ending /y/voice1.wav with
     * ".mp3" gives voice1.mp3, a segment without a dot is kept whole, and a path with no segment
     * falls back to voice.
     */
    private fun fileName(path: String, extension: String) = (Uri.parse(path).lastPathSegment ?: "voice").substringBeforeLast('.') + extension

    /** An MP4 of a plain picture and the audio, with the text as its title: its path, or "" when that failed. */
    private fun makeMp4(context: Context, path: String, text: String, out: File): String {
        // The audio is first copied into the cache under a .audio name, so FFmpeg always reads a
        // local file, whatever the source was.
        val audio = File(context.cacheDir, fileName(path, ".audio"))
        if (!AliOssBatchPicUtils.getInstance(context).fetch(path, audio)) return ""
        out.parentFile?.mkdirs()
        // Input 0 is a generated 640x360 colour video at 25 fps, and input 1 is the audio. The
        // colour source never ends, so -shortest stops at the end of the audio. -y overwrites an
        // earlier out, and yuv420p keeps the H.264 stream in the pixel format most players accept.
        val code = FFmpeg.execute(arrayOf("-y", "-f", "lavfi", "-i", "color=c=0x3F51B5:s=640x360:r=25", "-i", audio.path,
            "-map", "0:v", "-map", "1:a", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest",
            "-metadata", "title=$text", out.path))
        // FFmpeg.execute returns 0 on success, and any other code gives the empty string.
        return if (code == 0) out.path else ""
    }
}
