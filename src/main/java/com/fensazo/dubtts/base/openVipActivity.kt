/*
 * Inflates activity_openvip through data binding and keeps neither the binding nor any listener,
 * so everything on the screen comes from the layout.
 */
package com.fensazo.dubtts.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fensazo.dubtts.R

/** The VIP screen: it shows the offer. No purchase is made here. */
class openVipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_openvip)
    }
}
