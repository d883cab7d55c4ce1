/*
 * Builds any requested ViewModel by reflection, calling its public constructor that takes a single
 * Activity.
 */
package com.fensazo.dubtts.utils

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes view models whose constructor takes the Activity. */
class CoreViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    /**
     * A model class without such a public constructor makes getConstructor throw
     * NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Activity::class.java).newInstance(activity)
}
