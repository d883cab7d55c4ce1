/*
 * Lets only code change the page of this ViewPager, by refusing all touch input.
 */
package com.fensazo.dubtts.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/** A ViewPager that a swipe does not turn: its tabs change the page. */
class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Both handlers return false, so no drag is intercepted from the children or handled here.
     * Children still get their touches, and setCurrentItem still works.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?) = false

    override fun onInterceptTouchEvent(ev: MotionEvent?) = false
}
