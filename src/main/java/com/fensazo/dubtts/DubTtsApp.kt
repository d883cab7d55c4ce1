/*
 * Starts the SDK once per process, before any activity of the app is created.
 */
package com.fensazo.dubtts

import android.app.Application

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK

class DubTtsApp : Application() {
    override fun onCreate() {
        super.onCreate()
        GeetolSDK.init(this)
    }
}
