/*
 * Robolectric tests of the app's small dialogs on a bare activity: the clean and delete-product
 * confirmations, the name editor, the VIP offer and the hint. Each test shows a dialog, clicks its
 * buttons by id, and checks whether the dialog closed and whether its callback or started activity
 * followed.
 */
package com.fensazo.dubtts.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.fensazo.dubtts.R
import com.fensazo.dubtts.base.openVipActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun confirmCallsListenerOnceAndCancelNever() {
        // Both makers wrap the counter in each dialog's own listener type, so one loop checks both
        // dialogs the same way.
        val makers = listOf<(() -> Unit) -> Dialog>(
            { call -> CleanDialog(activity, object : CleanDialog.CallbackListenter { override fun onCallback() = call() }) },
            { call -> DeleteProductDialog(activity, object : DeleteProductDialog.CallbackListenter { override fun onCallback() = call() }) })
        for (make in makers) {
            // The cancelled and the confirmed dialog share this count, so ending at 1 means
            // confirm called back once and cancel never did.
            var calls = 0
            val cancelled = make { calls++ }.apply { show() }
            assertNotNull(cancelled.findViewById(R.id.et_dialog))
            // Back does not close these dialogs; only the cancel button does.
            cancelled.onBackPressed()
            assertTrue(cancelled.isShowing)
            cancelled.click(R.id.tv_dialog_cancel)
            assertFalse(cancelled.isShowing)
            assertEquals(0, calls)
            val confirmed = make { calls++ }.apply { show() }
            confirmed.click(R.id.tv_dialog_confirm)
            assertFalse(confirmed.isShowing)
            assertEquals(1, calls)
        }
    }

    @Test
    fun editNameHandsBackTheEditedName() {
        var name: String? = null
        val dialog = EditNameDialog(activity, 0, "旧名称", object : EditNameDialog.CallbackListenter {
            override fun onCallback(name_str: String) {
                name = name_str
            }
        }).apply { show() }
        val edit = dialog.findViewById<EditText>(R.id.et_dialog)
        // The dialog opens with the given name already in the field.
        assertEquals("旧名称", edit.text.toString())
        edit.setText("新名称")
        dialog.click(R.id.tv_dialog_confirm)
        assertEquals("新名称", name)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun vipBuyOpensVipScreenAndHintCloses() {
        val refused = VipDialog(activity).apply { show() }
        refused.click(R.id.tv_vip_cancel)
        assertFalse(refused.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        val bought = VipDialog(activity).apply { show() }
        bought.click(R.id.tv_vip_buy)
        assertFalse(bought.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(openVipActivity::class.java.name, started.component!!.className)
        // The VIP screen is built from the very intent the dialog started, so its title shows that
        // the intent opens a working screen.
        val vip = Robolectric.buildActivity(openVipActivity::class.java, started).setup().get()
        assertEquals("开通VIP", vip.findViewById<TextView>(R.id.tv_title).text)
        val hint = HintDialog(activity).apply { show() }
        hint.click(R.id.tv_dialog_confirm)
        assertFalse(hint.isShowing)
    }
}
