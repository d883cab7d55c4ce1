/*
 * Plays one audio at a time through a single shared MediaPlayer. Each play releases the previous
 * player before building a new one, and release frees the current one.
 */
package com.fensazo.dubtts.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/** The one player of the app: a new play releases the earlier one. */
class MusicPlayer private constructor() {
    companion object {
        private val instance = MusicPlayer()

        fun get() = instance
    }

    var mediaPlayer: MediaPlayer? = null

    /**
     * prepare is synchronous, so a remote path blocks the calling thread until enough is buffered;
     * errors from setDataSource or prepare are thrown to the caller.
     */
    fun play(path: String, context: Context, onCompletion: MediaPlayer.OnCompletionListener) {
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setDataSource(context, Uri.parse(path))
        player.setOnCompletionListener(onCompletion)
        player.prepare()
        player.start()
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
