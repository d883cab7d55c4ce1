/*
 * Only the (Context, AttributeSet) constructor exists, so the pager can be inflated from XML but
 * not built in code.
 */
package com.fensazo.dubtts.feed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The image viewer's pager. */
public class MutipleTouchViewPager extends ViewPager {
    public MutipleTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
