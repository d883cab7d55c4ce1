/*
 * Fixes the setup order for subclasses: layout, then views, then listeners, then a callback posted
 * to the decor view. Because it is posted, that callback runs only after this onCreate has
 * returned.
 */
package com.fensazo.dubtts.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

abstract class AppBaseActivity : AppCompatActivity() {
    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun setListeners()

    /** Called once the layout has been laid out. */
    protected abstract fun onLayoutReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        setListeners()
        window.decorView.post { onLayoutReady() }
    }
}
