/*
 * Serves a fixed fragment list to a ViewPager; only the visible page is resumed, and the others
 * stop at STARTED.
 */
package com.fensazo.dubtts.sample.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Page i shows fragments[i] under the tab titles[i]. */
class TitlePageAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    /**
     * titles must be at least as long as fragments, or the later pages throw here.
     */
    override fun getPageTitle(position: Int) = titles[position]
}
