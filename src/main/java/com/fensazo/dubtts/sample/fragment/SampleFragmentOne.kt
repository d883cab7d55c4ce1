/*
 * Lists one type of sample from the activity-scoped SampleModel. The whole sample list is observed
 * and filtered to sampleType each time it changes. A row tap opens VoiceDetailActivity with the
 * row's path and text. The export button opens the dialog with the item's index in the full list.
 * Subclasses override the three open values to reuse this class for another type and layout.
 */
package com.fensazo.dubtts.sample.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensazo.dubtts.R
import com.fensazo.dubtts.bean.VoiceBean
import com.fensazo.dubtts.product.activity.VoiceDetailActivity
import com.fensazo.dubtts.sample.model.SampleModel
import com.fensazo.dubtts.utils.CoreViewModelFactory
import com.fensazo.dubtts.view.ExportDialogSample

/** The 合成样音 tab: the samples of type 1. A sample opens its voice screen; its export button, ExportDialogSample. */
open class SampleFragmentOne : Fragment() {
    /**
     * These values are read only after construction, in onCreateView and onViewCreated, so a
     * subclass's overrides take effect.
     */
    protected open val sampleType = 1
    protected open val layoutId = R.layout.fragment_sample_one
    protected open val itemLayoutId = R.layout.item_sample_list_one

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model is scoped to the activity, so every tab in that activity shares one model and
        // one sample list.
        val model = ViewModelProviders.of(requireActivity(), CoreViewModelFactory(requireActivity())).get(SampleModel::class.java)
        val adapter = object : BaseQuickAdapter<VoiceBean, BaseViewHolder>(itemLayoutId, null) {
            override fun convert(helper: BaseViewHolder, item: VoiceBean) {
                helper.setText(R.id.tv_title, item.title).setText(R.id.tv_text, item.text)
                // Example: samples of types [1, 2, 1] give this tab the rows 0 and 2. The second
                // row is adapter position 1, but indexOf gives 2. VoiceBean has no equals of its
                // own, so indexOf matches this very instance.
                helper.getView<View>(R.id.tv_export).setOnClickListener {
                    // The dialog's position indexes the model's whole list, not this tab's part of it.
                    ExportDialogSample(requireActivity(), model.samples.value!!.indexOf(item), model).show()
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val sample = adapter.data[position]
            // adapter.data is the filtered list, so the click position needs no translation here.
            startActivity(Intent(context, VoiceDetailActivity::class.java).putExtra("path", sample.path).putExtra("text", sample.text))
        }
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed and keeps
        // observers from stacking up when the view is recreated.
        model.samples.observe(viewLifecycleOwner, Observer { all -> adapter.setNewData(all.filter { it.type == sampleType }) })
    }
}
