/*
 * Reuses SampleFragmentOne's list screen for the type-2 samples, changing only the type it filters
 * by and the two layouts it inflates.
 */
package com.fensazo.dubtts.sample.fragment

import com.fensazo.dubtts.R

/** The 真人样音 tab: the samples of type 2. */
class SampleFragmentTwo : SampleFragmentOne() {
    override val sampleType = 2
    override val layoutId = R.layout.fragment_sample_two
    override val itemLayoutId = R.layout.item_sample_list_two
}
