/*
 * Binding for its layout without any variables; the 0 given to ViewDataBinding says no observable
 * fields are tracked.
 */
package com.fensazo.dubtts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSampleListTwoBindingImpl extends ViewDataBinding {
  public ItemSampleListTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
