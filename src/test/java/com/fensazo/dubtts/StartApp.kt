/*
 * Prints rather than asserts: it waits for the first screen to fill, then lists the visible texts
 * in view-tree order.
 */
package com.fensazo.dubtts

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The host's part of a start: the server stand-in runs, common_url points at it, MainActivity is
 * launched and the texts on its screen are printed. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        TestServer.use()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // Waits until more than four texts are visible; waitUntil fails after 30 seconds if they
        // never appear.
        waitUntil { texts(root).size > 4 }
        println("Screen of ${activity.javaClass.simpleName}:")
        texts(root).forEach { println("  $it") }
    }

    /**
     * Walks the tree depth first. An invisible or gone view hides its whole subtree, and a
     * TextView counts only when it is non-empty and at least partly on screen. Any other view
     * gives nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.getGlobalVisibleRect(Rect()) }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
