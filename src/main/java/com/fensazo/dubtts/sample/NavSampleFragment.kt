/*
 * Shows a title bar over a two-tab pager that holds SampleFragmentOne and SampleFragmentTwo,
 * labelled from titleList. initView has to run before initData, because initData calls
 * notifyDataSetChanged on pageAdapter, a lateinit that only initView assigns. initData also
 * triggers SampleModel.loadData on a model scoped to the host activity.
 */
package com.fensazo.dubtts.sample

import com.fensazo.dubtts.databinding.NavSampleBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.fensazo.barrage.base.BaseFragmentKt
import com.fensazo.dubtts.R
import com.fensazo.dubtts.sample.adapter.TitlePageAdapter
import com.fensazo.dubtts.sample.fragment.SampleFragmentOne
import com.fensazo.dubtts.sample.fragment.SampleFragmentTwo
import com.fensazo.dubtts.sample.model.SampleModel
import com.fensazo.dubtts.utils.CoreViewModelFactory
import com.fensazo.dubtts.view.NoScrollViewPager

class NavSampleFragment : BaseFragmentKt<NavSampleBinding>() {
    private val fragmentList = arrayListOf<Fragment>()
    private val titleList = arrayListOf<String>()
    private lateinit var pageAdapter: TitlePageAdapter
    /**
     * The model is created lazily on its first access in initData. It is keyed to
     * requireActivity(), so any fragment of the same activity that requests SampleModel this way
     * gets this same instance.
     */
    private val makeModel: SampleModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            CoreViewModelFactory(requireActivity())
        )
            .get(SampleModel::class.java)
    }

    override fun initData() {
        titleList.add("合成样音")
        titleList.add("真人样音")
        val oneFragment = SampleFragmentOne()
        fragmentList.add(oneFragment)
        val twoFragment = SampleFragmentTwo()
        fragmentList.add(twoFragment)
        // The two lists are filled only after the adapter has been created in initView, so the
        // adapter has to be told about the change.
        pageAdapter.notifyDataSetChanged()
        makeModel.loadData()
    }

    override fun initView() {
        binding.titleBar.ivBack.visibility = View.INVISIBLE
        binding.titleBar.tvTitle.text = "示例"
        binding.titleBar.ivRight.visibility = View.INVISIBLE
        pageAdapter = TitlePageAdapter(requireActivity().supportFragmentManager, fragmentList, titleList)
        // These lookups go through requireView(), which throws if onCreateView has not yet
        // returned the inflated layout.
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).adapter = pageAdapter
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .setupWithViewPager(requireView().findViewById<NoScrollViewPager>(R.id.view_pager))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.nav_sample, container, false)
    }

}
