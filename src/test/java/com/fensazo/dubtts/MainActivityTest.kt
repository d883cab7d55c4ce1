package com.fensazo.dubtts

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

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
    fun startShowsSampleTabRegistersAndListsSamples() {
        TestServer.use()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("示例", activity.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.iv_back).visibility)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("合成样音", "真人样音"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The SDK start: registered, then the update gave the storage endpoint.
        waitUntil { CommonUtils.getAliOssBean() != null }
        assertEquals(false, PrefsUtils.getInstance().getBoolean("geetol_first_register", true))
        assertTrue(CommonUtils.getAliOssBean().endpoint.startsWith(TestServer.base))
        // The first tab lists the 合成样音 samples that the server gave.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("新闻播报", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text)
        assertEquals(2, list.adapter!!.itemCount)
    }
}
