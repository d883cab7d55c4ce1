/*
 * Shared test helpers: one local server for the test JVM, which the app reaches through the SDK's
 * common_url preference. There are also two ways to wait for answers that other threads post to
 * the main looper. request turns a callback API into a blocking call by running that looper until
 * the callback has fired.
 */
package com.fensazo.dubtts

import android.os.Looper

import com.fensazo.dubtts.feed.Callbacks
import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils

import okhttp3.Request
import okhttp3.Response

import org.robolectric.Shadows.shadowOf

import standin.StandInServer

/** The server stand-in, started once, and the app pointed at it. */
object TestServer {
    /**
     * Port 0 lets the system pick a free port, and lazy creates the server on first use and keeps
     * it for every later test.
     */
    val server by lazy { StandInServer(0) }

    val base get() = "http://127.0.0.1:${server.port}"

    fun use(): StandInServer {
        // Tests that move common_url elsewhere call this again to restore it.
        PrefsUtils.getInstance().putString("common_url", "$base/app/")
        return server
    }
}

/** Runs the main looper until condition holds: answers from other threads arrive there. */
fun waitUntil(condition: () -> Boolean) {
    // The 30-second limit makes a condition that never holds end with an IllegalStateException
    // instead of hanging.
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // idle runs every task posted to the main looper, where the app's Handler posts land; the
        // sleep gives worker threads time between checks.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Sends one request through the app's API and waits for its answer (null when it failed). */
inline fun <reified T> request(crossinline send: (Callbacks.RequestCallback<T>) -> Unit): T? {
    var answer: T? = null
    var done = false
    send(object : Callbacks.RequestCallback<T> {
        override fun onRequestBefore() {}
        // Failure and error only mark the request done, so the caller gets null, and the !! in the
        // callers turns that into a test failure.
        override fun onFailure(request: Request?, e: Exception?) { done = true }
        override fun onError(response: Response?, code: Int, e: Exception?) { done = true }
        override fun onSuccess(response: Response?, t: T) { answer = t; done = true }
    })
    waitUntil { done }
    return answer
}
