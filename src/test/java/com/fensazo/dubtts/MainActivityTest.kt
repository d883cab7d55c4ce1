/*
 * Starts MainActivity against the local test server and checks the first screen end to end. It
 * covers the title bar, the two sample tabs, the SDK's register-and-update start, and each tab's
 * sample list. Server answers arrive from other threads, so the later checks wait through
 * waitUntil, which also runs the main looper where those answers are delivered.
 */
package com.fensazo.dubtts

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fensazo.dubtts.bean.VoiceBean
import com.fensazo.dubtts.sample.fragment.SampleFragmentOne
import com.fensazo.dubtts.sample.fragment.SampleFragmentTwo
import com.google.android.material.tabs.TabLayout
import com.gtdev5.geetolsdk.mylibrary.util.CommonUtils
import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsSampleTabsRegistersAndListsSamples() {
        // common_url is pointed at the test server before the activity's start sends its first
        // request.
        TestServer.use()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("示例", activity.findViewById<TextView>(R.id.tv_title).text)
        // The main screen hides the back arrow but keeps its space, so it expects INVISIBLE and
        // not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.iv_back).visibility)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("合成样音", "真人样音"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The SDK start: registered, then the update gave the storage endpoint.
        waitUntil { CommonUtils.getAliOssBean() != null }
        // The first-register flag defaults to true, so reading false shows that registration
        // finished and was stored.
        assertEquals(false, PrefsUtils.getInstance().getBoolean("geetol_first_register", true))
        // The endpoint from the update answer points back at the test server, so the storage
        // addresses built later reach it too.
        assertTrue(CommonUtils.getAliOssBean().endpoint.startsWith(TestServer.base))
        // Each tab lists its kind of the samples that the server gave.
        for ((tab, titles) in listOf(SampleFragmentOne::class.java to listOf("新闻播报", "广告配音"), SampleFragmentTwo::class.java to listOf("温柔女声", "浑厚男声"))) {
            // single fails when the fragment manager holds none, or several, of that class, so
            // each tab must exist exactly once.
            val adapter = activity.supportFragmentManager.fragments.single { it.javaClass == tab }
                .requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
            // The samples arrive after the view is up, so the test waits for the list instead of
            // reading it at once.
            waitUntil { adapter.itemCount > 0 }
            // The titles follow the server's order, limited to the tab's own type.
            assertEquals(titles, adapter.data.map { (it as VoiceBean).title })
        }
    }
}
