/*
 * Hosts the main screen: it puts the sample navigation fragment into fl_content, then runs device
 * registration and the update request. Registration is skipped once a stored flag records that it
 * succeeded, and the update request follows directly. On the first path the update is asked for
 * only after a registration that succeeds.
 */
package com.fensazo.dubtts

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fensazo.dubtts.feed.Callbacks
import com.fensazo.dubtts.sample.NavSampleFragment
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils
import com.gtdev5.geetolsdk.mylibrary.util.PrefsUtils

import okhttp3.Request
import okhttp3.Response

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_main)
        // After a recreation such as a rotation, the fragment manager restores the fragment
        // itself; replacing it again would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_content, NavSampleFragment()).commit()
        }
        // Runs on every creation, recreations included, so the update request is sent again after
        // each rotation.
        startSdk()
    }

    /** Registers this device while geetol_first_register holds (first start, or after an account is deleted), then asks for the update. */
    private fun startSdk() {
        // The flag defaults to true, so a fresh install registers first; every later start goes
        // straight to getUpdate.
        if (!PrefsUtils.getInstance().getBoolean("geetol_first_register", true)) {
            getUpdate()
            return
        }
        HttpUtils.getInstance().register(object : Callbacks.RequestCallback<ResultBean> {
            override fun onRequestBefore() {}
            // Failures and errors leave the flag true, so registration is tried again on the next
            // start and no update is requested this time.
            override fun onFailure(request: Request?, e: Exception?) {}
            override fun onError(response: Response?, code: Int, e: Exception?) {}
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // A null bean and a reply whose issucc is false both count as failure and leave
                // the flag as it was.
                if (resultBean != null && resultBean.isIssucc) {
                    PrefsUtils.getInstance().putBoolean("geetol_first_register", false)
                    getUpdate()
                }
            }
        })
    }

    private fun getUpdate() {
        HttpUtils.getInstance().getUpdate(object : Callbacks.RequestCallback<UpdateBean> {
            override fun onRequestBefore() {}
            override fun onFailure(request: Request?, e: Exception?) {}
            override fun onError(response: Response?, code: Int, e: Exception?) {}
            // The update answer is not acted on by this screen.
            override fun onSuccess(response: Response?, updateBean: UpdateBean?) {}
        })
    }
}
