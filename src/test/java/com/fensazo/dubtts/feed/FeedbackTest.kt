/*
 * Drives the feedback screens against the local test server. It covers the paged list with refresh
 * and load-more, adding feedback with a type and an uploaded picture, the detail thread with its
 * replies, and the image viewer. Before each test the SDK update runs, so the storage endpoint is
 * known. Data is seeded and read through FeedbackApi and request, while the screens are checked
 * through their views.
 */
package com.fensazo.dubtts.feed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fensazo.dubtts.R
import com.fensazo.dubtts.TestServer
import com.fensazo.dubtts.request
import com.fensazo.dubtts.utils.FeedbackApi
import com.fensazo.dubtts.waitUntil
import com.gtdev5.geetolsdk.mylibrary.beans.ListResultBean
import com.gtdev5.geetolsdk.mylibrary.beans.ReplyBean
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Before
    fun useServer() {
        TestServer.use()
        // The update answer stores the storage settings that picture uploads need.
        request<UpdateBean> { HttpUtils.getInstance().getUpdate(it) }
    }

    /**
     * Seeds feedback of type 其他 straight through the API, without the add screen; !! turns a
     * failed request into a test failure.
     */
    private fun add(text: String, img: String = "") =
        request<ResultBean> { FeedbackApi.addFeedback("其他", "", text, img, it) }!!

    /**
     * Reads only the first page of 20, so it sees at most 20 entries.
     */
    private fun list() = request<ListResultBean<ServiceItemBean>> { FeedbackApi.getFeedbackList(1, 20, it) }!!.items

    private fun thread(id: Int) = request<ListResultBean<ReplyBean>> { FeedbackApi.getFeedbackDetail(id, it) }!!.items

    /**
     * Sends a down, a move and an up at x=100 with one timestamp. A pull up from 400 to 100 asks
     * the refresh layout for more, and a pull down from 100 to 400 refreshes.
     */
    private fun pull(view: View, fromY: Float, toY: Float) {
        val time = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0))
        }
    }

    /**
     * Fills the content box and presses submit as a user would, so the screen's own checks run.
     */
    private fun submit(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.contentEdit).setText(text)
        activity.findViewById<View>(R.id.submitButton).performClick()
    }

    @Test
    fun listPagesRefreshesAndOpensDetailAndAdd() {
        val controller = Robolectric.buildActivity(FeedbackListActivity::class.java).setup()
        val screen = controller.get()
        val empty = screen.findViewById<View>(R.id.layout_empty_view)
        // With no feedback yet, the list shows its empty view once the first load answers.
        waitUntil { empty.visibility == View.VISIBLE }
        screen.findViewById<View>(R.id.btn_add).performClick()
        // The add button starts SuAddActivity for a result; the test does not run that screen and
        // feeds RESULT_OK back itself.
        val addIntent = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(SuAddActivity::class.java.name, addIntent.component!!.className)
        // 21 entries are more than one page of 20, so a second page holding one entry exists.
        repeat(21) { add("反馈$it") }
        // RESULT_OK makes the list reload from the first page.
        shadowOf(screen).receiveResult(addIntent, Activity.RESULT_OK, null)
        val recycler = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Only the first page shows: 20 of the 21 entries.
        waitUntil { recycler.adapter!!.itemCount == 20 }
        assertEquals(View.GONE, empty.visibility)

        val refresh = screen.findViewById<View>(R.id.refreshLayout)
        // The list is scrolled to its last row and laid out by making the activity visible, so a
        // pull up reaches the end of the list.
        recycler.scrollToPosition(19)
        controller.visible()
        // A failed load-more leaves its page to be asked for again.
        PrefsUtils.getInstance().putString("common_url", TestServer.base + "/none/")
        pull(refresh, 400f, 100f)
        waitUntil { screen.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        // With the base restored, the same pull asks for the second page again and adds the 21st
        // entry.
        TestServer.use()
        pull(refresh, 400f, 100f)
        waitUntil { recycler.adapter!!.itemCount == 21 }
        recycler.scrollToPosition(20)
        controller.visible()
        // The next page holds nothing, which the screen reports with its no-more-data toast.
        pull(refresh, 400f, 100f)
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有更多数据了" }
        recycler.scrollToPosition(0)
        controller.visible()
        // A pull down from the top refreshes from the first page, leaving 20 rows again.
        pull(refresh, 100f, 400f)
        waitUntil { recycler.adapter!!.itemCount == 20 }

        // Tapping a row opens SuDetailsActivity with the feedback's id under data, and it matches
        // the first entry the API lists.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(SuDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals(list()[0].id, detail.getIntExtra("data", -1))
    }

    @Test
    fun addSendsTypeTextAndUploadedPicture() {
        val screen = Robolectric.buildActivity(SuAddActivity::class.java).setup().get()
        // An empty text is refused with a toast before any request is sent.
        submit(screen, "")
        assertEquals("回复内容不能为空哦", ShadowToast.getTextOfLatestToast())
        val types = screen.findViewById<RecyclerView>(R.id.hiddenRecycler)
        assertEquals(View.VISIBLE, types.visibility)
        // Chooses the type at position 2, which the server later reports as 功能建议.
        types.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // Three known bytes let the test compare exactly what storage received.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "pic.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val pictures = screen.findViewById<RecyclerView>(R.id.picRecycler)
        // The first picture cell is the add slot; tapping it starts a picker for a result.
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_pic).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Returning a file Uri adds the picture, so the grid holds the picture plus the add slot:
        // 2 items.
        assertEquals(2, pictures.adapter!!.itemCount)

        // Clearing the stored storage settings makes the upload fail, which must toast and hide
        // the progress bar without submitting anything.
        PrefsUtils.getInstance().putString("ali_oss", "")
        submit(screen, "无法导出")
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
        // Running the update again restores the storage settings before the second try.
        request<UpdateBean> { HttpUtils.getInstance().getUpdate(it) }
        submit(screen, "无法导出")
        // On success the add screen finishes with RESULT_OK.
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // single also proves that the failed try added nothing.
        val added = list().single()
        assertEquals("功能建议", added.type)
        // The first entry of the thread is the user's own message, and it carries the picture's
        // address under the feedback bucket.
        val url = thread(added.id)[0].img.single().path
        assertTrue(url.startsWith(TestServer.base + "/oss/feedback/"))
        // Downloading that address again shows that the upload stored exactly the bytes that were
        // written.
        val stored = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes()
        assertEquals(listOf<Byte>(1, 2, 3), stored.toList())
    }

    @Test
    fun detailShowsThreadAndReplyReloadsIt() {
        // img uses the comma-terminated form that addFeedback expects, here with one picture.
        add("声音卡顿", TestServer.base + "/oss/feedback/a.png,")
        val id = list()[0].id
        // Posts a staff reply straight to the server's service endpoint, outside the app's API.
        OkHttpClient().newCall(Request.Builder().url(TestServer.base + "/app/service/reply")
            .post(FormBody.Builder().add("id", "$id").add("describe", "已修复").build()).build()).execute().close()
        val detail = Robolectric.buildActivity(SuDetailsActivity::class.java, Intent().putExtra("data", id)).setup().get()
        val recycler = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // Two entries are expected: the user's message and the reply.
        waitUntil { recycler.adapter!!.itemCount == 2 }
        // View type 2 is the user's own message and 1 is a reply, in that order.
        assertEquals(listOf(2, 1), (0..1).map { recycler.adapter!!.getItemViewType(it) })
        val mine = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("声音卡顿", mine.findViewById<TextView>(R.id.tv_content).text)
        val images = mine.findViewById<RecyclerView>(R.id.imgs)
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val viewer = shadowOf(detail).nextStartedActivity
        assertEquals(ImagesVIewActivity::class.java.name, viewer.component!!.className)
        // Tapping the first picture opens the viewer at position 0.
        assertEquals(0, viewer.getIntExtra("pos", -1))
        // The reply has no pictures, so its image list is hidden.
        assertEquals(View.GONE, recycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgs).visibility)

        detail.findViewById<View>(R.id.btn_reply).performClick()
        val replyIntent = shadowOf(detail).nextStartedActivityForResult.intent
        // The reply screen is built from the same intent the detail screen sent, so it gets the
        // feedback id.
        val reply = Robolectric.buildActivity(SuRebackActivity::class.java, replyIntent).setup().get()
        submit(reply, "还是卡")
        waitUntil { reply.isFinishing }
        assertEquals("回复成功！", ShadowToast.getTextOfLatestToast())
        // Feeding RESULT_OK back makes the detail screen reload, now with three entries, and set
        // RESULT_OK of its own.
        shadowOf(detail).receiveResult(replyIntent, Activity.RESULT_OK, null)
        waitUntil { recycler.adapter!!.itemCount == 3 }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    @Test
    fun viewerCountsPagesAndRefusesBadData() {
        // datas is a JSON array of picture objects, each with a path.
        val datas = """[{"path":"a.png"},{"path":"b.png"},{"path":"c.png"}]"""
        val viewer = Robolectric.buildActivity(ImagesVIewActivity::class.java,
            Intent().putExtra("datas", datas).putExtra("pos", 1)).setup().get()
        val counter = viewer.findViewById<TextView>(R.id.page_counter)
        // The counter counts from one: position 1 of three pictures shows 2/3.
        assertEquals("2/3", counter.text)
        viewer.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem = 2
        // The counter follows page changes made in code as well.
        assertEquals("3/3", counter.text)
        // Unparseable datas makes the viewer toast and finish at once.
        val bad = Robolectric.buildActivity(ImagesVIewActivity::class.java, Intent().putExtra("datas", "{")).setup().get()
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast())
        assertTrue(bad.isFinishing)
    }
}
