/*
 * Turns a picked content or file Uri into a path to a file the app can read.
 */
package com.fensazo.dubtts.utils

import android.content.Context
import android.net.Uri

import java.io.File

object UriUtils {
    /** The file behind a picked Uri: its own path for a file Uri, else a copy in the cache. */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path!!
        // nanoTime keeps each copy's name distinct, and the copies stay in the cache until
        // something clears it.
        val copy = File(context.cacheDir, "picked_" + System.nanoTime())
        context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.path
    }
}
