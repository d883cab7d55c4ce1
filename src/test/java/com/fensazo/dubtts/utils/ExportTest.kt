/*
 * Robolectric tests of exporting audio, both from the sample export dialog and from the voice
 * screen. Saved and shared mp3 files must equal the local sample3.mp3 byte for byte. Each mp4 file
 * must hold both a video and an audio stream, which is checked by running FFmpeg over it. The
 * voice screen hands its result to a share intent through a FileProvider, and an address that
 * cannot be fetched must share nothing.
 */
package com.fensazo.dubtts.utils

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.arthenica.mobileffmpeg.FFmpeg
import com.fensazo.dubtts.R
import com.fensazo.dubtts.TestServer
import com.fensazo.dubtts.product.activity.VoiceDetailActivity
import com.fensazo.dubtts.sample.model.SampleModel
import com.fensazo.dubtts.view.ExportDialogSample
import com.fensazo.dubtts.waitUntil

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExportTest {
    /**
     * This is a getter, so the address is built at each use, after useServer has run, and not when
     * the test object is made.
     */
    private val sampleUrl get() = TestServer.base + "/oss/samples/sample3.mp3"
    private val sampleBytes = File("../stubs/data/sample3.mp3").readBytes()

    @Before
    fun useServer() {
        TestServer.use()
    }

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /** Both the video and the audio stream can be read from the file. */
    private fun hasVideoAndAudio(path: String) =
        FFmpeg.execute(arrayOf("-i", path, "-map", "0:v:0", "-map", "0:a:0", "-c", "copy", "-f", "null", "-")) == 0

    @Test
    fun sampleExportsSaveMp3AndMp4AndCopyTheLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = SampleModel(activity).apply { loadData() }
        // The dialog is opened only once the sample list has loaded.
        waitUntil { model.samples.value != null }
        val dialog = ExportDialogSample(activity, 2, model).apply { show() }
        val folder = ExportUtils.get().exportDir(activity)

        dialog.click(R.id.ll_mp3)
        // Saving runs asynchronously, so the test waits for the toast that names the full saved
        // path.
        waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到" + File(folder, "sample3.mp3").path }
        assertArrayEquals(sampleBytes, File(folder, "sample3.mp3").readBytes())
        dialog.click(R.id.ll_mp4)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到" + File(folder, "sample3.mp4").path }
        assertTrue(hasVideoAndAudio(File(folder, "sample3.mp4").path))
        dialog.click(R.id.ll_link)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(sampleUrl, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制链接", ShadowToast.getTextOfLatestToast())
    }

    private fun exportFromVoiceScreen(path: String, option: Int): VoiceDetailActivity {
        val voice = Robolectric.buildActivity(VoiceDetailActivity::class.java,
            Intent().putExtra("path", path).putExtra("text", "晚安")).setup().get()
        voice.findViewById<View>(R.id.tv_export).performClick()
        ShadowDialog.getLatestDialog().click(option)
        return voice
    }

    private fun sharedFile(voice: Activity): File {
        // The share starts only after the file is ready, so the test waits for it instead of
        // checking at once.
        waitUntil { shadowOf(voice).peekNextStartedActivity() != null }
        val share = shadowOf(voice).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.do.sd.mixing.fileprovider", stream.authority)
        // The shared file is looked up in the cache directory by the last path segment of the Uri.
        return File(voice.cacheDir, stream.lastPathSegment!!)
    }

    @Test
    fun voiceScreenSharesTheDownloadedAudioAndTheVideo() {
        val mp3 = exportFromVoiceScreen(sampleUrl, R.id.ll_mp3)
        assertArrayEquals(sampleBytes, sharedFile(mp3).readBytes())
        assertFalse(mp3.dialog_load!!.isShowing)
        val mp4 = exportFromVoiceScreen(sampleUrl, R.id.ll_mp4)
        assertTrue(hasVideoAndAudio(sharedFile(mp4).path))
    }

    @Test
    fun badAudioAddressSharesNothing() {
        val missing = TestServer.base + "/oss/samples/missing.mp3"
        val mp3 = exportFromVoiceScreen(missing, R.id.ll_mp3)
        // A failed mp3 download only closes the loading dialog, while the mp4 path also shows a
        // failure toast.
        waitUntil { !mp3.dialog_load!!.isShowing }
        val mp4 = exportFromVoiceScreen(missing, R.id.ll_mp4)
        waitUntil { ShadowToast.getTextOfLatestToast() == "视频生成失败" }
        assertFalse(mp4.dialog_load!!.isShowing)
        // Neither screen started any activity, so nothing was shared.
        assertEquals(null, shadowOf(mp3).nextStartedActivity)
        assertEquals(null, shadowOf(mp4).nextStartedActivity)
    }
}
