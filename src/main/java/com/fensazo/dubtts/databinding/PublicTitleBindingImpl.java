/*
 * Finds iv_back, iv_right and tv_title under the root and passes them up; if an id is absent from
 * the layout, that field stays null.
 */
package com.fensazo.dubtts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fensazo.dubtts.R;

public class PublicTitleBindingImpl extends PublicTitleBinding {
  public PublicTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.iv_back), root.findViewById(R.id.iv_right),
        root.findViewById(R.id.tv_title));
  }
}
