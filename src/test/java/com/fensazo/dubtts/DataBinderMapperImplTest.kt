/*
 * Checks DataBinderMapperImpl under Robolectric. Known layouts give their binding classes, and tag
 * strings give their layout ids. Unknown layouts and ids give null or 0. A view whose tag does not
 * match the requested layout throws. Views are really inflated, so each carries the root tag that
 * the mapper reads.
 */
package com.fensazo.dubtts

import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fensazo.dubtts.databinding.ItemVipBindingImpl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import binding.ActivityMainBindingImpl

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val mapper = DataBinderMapperImpl()
    /**
     * Inflating with a null parent returns the layout's root view, which carries the binding tag.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)

    @Test
    fun layoutsAndTagsMapBothWays() {
        assertTrue(mapper.getDataBinder(null, inflate(R.layout.item_vip), R.layout.item_vip) is ItemVipBindingImpl)
        assertTrue(mapper.getDataBinder(null, inflate(R.layout.activity_main), R.layout.activity_main) is ActivityMainBindingImpl)
        // Tags take the form layout/<name>_0, and getLayoutId maps such a tag back to its resource
        // id.
        assertEquals(R.layout.public_title_2, mapper.getLayoutId("layout/public_title_2_0"))
        assertEquals(R.layout.item_sample_list_two, mapper.getLayoutId("layout/item_sample_list_two_0"))
        // BR id 5 converts to the variable name mpdel.
        assertEquals("mpdel", mapper.convertBrIdToString(5))
    }

    @Test
    fun unknownLayoutsAndTagsGiveNothing() {
        // item_feedback inflates but has no binding, so the mapper gives null for it and 0 for its
        // tag.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.item_feedback), R.layout.item_feedback))
        assertEquals(0, mapper.getLayoutId("layout/item_feedback_0"))
        // A null tag gives 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId(null))
        assertNull(mapper.convertBrIdToString(8))
        // The array overload gives null for item_vip even when its single view carries the right
        // tag.
        assertNull(mapper.getDataBinder(null, arrayOf(inflate(R.layout.item_vip)), R.layout.item_vip))
    }

    @Test
    fun wrongOrMissingTagThrows() {
        assertThrows(IllegalArgumentException::class.java) {
            // An item_vip root requested as activity_main has a tag that does not match, and the
            // mapper rejects it with IllegalArgumentException.
            mapper.getDataBinder(null, inflate(R.layout.item_vip), R.layout.activity_main)
        }
        assertThrows(RuntimeException::class.java) {
            // A bare FrameLayout has no tag at all, which both overloads report with a
            // RuntimeException.
            mapper.getDataBinder(null, FrameLayout(RuntimeEnvironment.getApplication()), R.layout.item_vip)
        }
        assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, arrayOf(FrameLayout(RuntimeEnvironment.getApplication())), R.layout.item_vip)
        }
    }
}
