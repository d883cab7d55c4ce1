/*
 * One Robolectric test follows the voice screen's notify button to NotifyService and then drives
 * the service with start commands like those its notification buttons send. The shadow media
 * player is given a 1000 ms clip for the voice path that prepares with no delay, so advancing the
 * main looper past 1000 ms finishes playback. A single play intent toggles: it starts a stopped
 * player and releases a playing one. The close intent makes the service stop itself.
 */
package com.fensazo.dubtts.product

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View

import com.fensazo.dubtts.R
import com.fensazo.dubtts.product.activity.VoiceDetailActivity
import com.fensazo.dubtts.product.service.NotifyService
import com.fensazo.dubtts.utils.MusicPlayer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotifyServiceTest {
    @Test
    fun voiceScreenStartsThePlayerThatPlaysStopsAndCloses() {
        val path = "/sdcard/voice.mp3"
        val source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path))
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(1000, 0))
        val voice = Robolectric.buildActivity(VoiceDetailActivity::class.java, Intent().putExtra("path", path)).setup().get()
        voice.findViewById<View>(R.id.tv_notify).performClick()
        // Robolectric only records the started service, which is then built from that same intent
        // so that it gets the extras the screen put there.
        val started = shadowOf(voice).nextStartedService
        assertEquals(NotifyService::class.java.name, started.component!!.className)

        val controller = Robolectric.buildService(NotifyService::class.java, started).create()
        val service = controller.get()
        // The channel of the notification shown is not deleted under it by the next post.
        val shownChannel = shadowOf(service).lastForegroundNotification.channelId
        controller.startCommand(0, 1)
        assertFalse(shadowOf(service.getSystemService(NotificationManager::class.java)).isChannelDeleted(shownChannel))
        assertEquals(666, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification.contentView)

        val play = Intent(service, NotifyService::class.java).setAction(service.ACTION_NOTIFICATION)
            .putExtra(service.BUTTON_INDEX, service.BUTTON_PLAY)
        controller.withIntent(play).startCommand(0, 2)
        val player = MusicPlayer.get().mediaPlayer!!
        assertTrue(player.isPlaying)
        assertEquals(source, shadowOf(player).dataSource)
        // Completion re-posts the notification with the play icon.
        val playing = shadowOf(service).lastForegroundNotification
        // Idling 1100 ms passes the end of the 1000 ms clip; without this step no completion would
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertNotSame(playing, shadowOf(service).lastForegroundNotification)

        controller.withIntent(play).startCommand(0, 3)
        assertTrue(MusicPlayer.get().mediaPlayer!!.isPlaying)
        // A second play while the player is playing releases it, which leaves MusicPlayer's
        // mediaPlayer null.
        controller.withIntent(play).startCommand(0, 4)
        assertNull(MusicPlayer.get().mediaPlayer)

        // Intent(play) copies the play intent, so only the button index changes, here to close.
        controller.withIntent(Intent(play).putExtra(service.BUTTON_INDEX, service.BUTTON_CLOSE)).startCommand(0, 5)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
