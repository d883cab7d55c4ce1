/*
 * Robolectric tests of account deletion through logoutUtils, with a signed-in phone number and one
 * feedback entry set up before each test. enterCode drives the dialogs as a user would: confirming
 * the first dialog sends an SMS code, and after the success toast the sent code is read from the
 * utility. The text made from that code is then typed and confirmed. A right code followed by a
 * final confirmation must clear the login prefs and the user's feedback, while an empty or wrong
 * code must leave both.
 */
package com.fensazo.dubtts.feed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.fensazo.dubtts.R
import com.fensazo.dubtts.TestServer
import com.fensazo.dubtts.request
import com.fensazo.dubtts.utils.FeedbackApi
import com.fensazo.dubtts.waitUntil
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean
import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, utility and
     * deletion count.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = PrefsUtils.getInstance()
    private val utils = logoutUtils()
    private var deleted = 0

    @Before
    fun signedInUserWithFeedback() {
        TestServer.use()
        prefs.putString("phone_number", "13812345678")
        prefs.putBoolean("islogin", true)
        // This one stored entry is what tells the cases apart: the list is empty after a deletion
        // and still holds 1 when the account is kept.
        request<ResultBean> { FeedbackApi.addFeedback("其他", "", "旧反馈", "", it) }
    }

    private fun feedback() = request<ListResultBean<ServiceItemBean>> { FeedbackApi.getFeedbackList(1, 20, it) }!!.items

    /** Opens the dialogs up to the SMS code, as the user would, and types there what typed makes of the code sent. */
    private fun enterCode(typed: (String) -> String): Dialog {
        utils.showLogoutDialog(activity) { deleted++ }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        // Sending is asynchronous, so verifyCode is read only after the success toast, once it
        // holds the code that was sent.
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        val sent = logoutUtils::class.java.getDeclaredField("verifyCode").apply { isAccessible = true }.get(utils) as String
        val codeDialog = ShadowDialog.getLatestDialog()
        // The stored 13812345678 is shown masked as the first three digits, four stars and the
        // last four.
        assertEquals("已将短信验证码发送到138****5678手机上", codeDialog.findViewById<TextView>(R.id.tv_20).text)
        codeDialog.findViewById<EditText>(R.id.edit_underline).setText(typed(sent))
        codeDialog.findViewById<View>(R.id.confirm).performClick()
        return codeDialog
    }

    @Test
    fun rightCodeDeletesTheAccount() {
        enterCode { it }
        // A right code opens one more dialog, and the account goes only when that dialog is
        // confirmed.
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.confirm).performClick()
        waitUntil { !confirm.isShowing }
        assertEquals(1, deleted)
        // These reads pass null and true as defaults, so their results show the prefs were
        // overwritten with empty strings and false, not removed.
        assertEquals("", prefs.getString("phone_number", null))
        assertEquals("", prefs.getString("user_id", null))
        assertFalse(prefs.getBoolean("islogin", true))
        assertFalse(prefs.getBoolean("geetol_first_register", true))
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback().isEmpty())
    }

    @Test
    fun emptyOrWrongCodeKeepsTheAccount() {
        val codeDialog = enterCode { "" }
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        assertTrue(codeDialog.isShowing)

        // This starts the flow over, so a new code is sent; a wrong code is refused only after the
        // final dialog is confirmed.
        enterCode { "wrong" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals(0, deleted)
        assertEquals("13812345678", prefs.getString("phone_number", null))
        assertEquals(1, feedback().size)
    }
}
