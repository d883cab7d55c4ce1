/*
 * Builds the fragment's view binding by reflection once the view exists, then runs the subclass's
 * two setup hooks in a fixed order.
 */
package com.fensazo.barrage.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import java.lang.reflect.ParameterizedType

/** A fragment whose binding VB is made from its created view by VB's static bind; then initView, then initData. */
abstract class BaseFragmentKt<VB : Any> : Fragment() {
    lateinit var binding: VB

    abstract fun initView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // VB is read from the direct superclass's type argument, so a subclass must itself extend
        // BaseFragmentKt with a concrete binding class that has a static bind(View).
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as VB
        initView()
        initData()
    }
}
