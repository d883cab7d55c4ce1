package com.fensazo.dubtts

import android.os.Looper

import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils

import org.robolectric.Shadows.shadowOf

import standin.StandInServer

/** The server stand-in, started once, and the app pointed at it. */
object TestServer {
    val server by lazy { StandInServer(0) }

    val base get() = "http://127.0.0.1:${server.port}"

    fun use(): StandInServer {
        PrefsUtils.getInstance().putString("common_url", "$base/app/")
        return server
    }
}

/** Runs the main looper until condition holds: answers from other threads arrive there. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
