/*
 * Abstract title-bar binding that exposes the back icon, the right icon and the title text;
 * PublicTitleBindingImpl finds the concrete views.
 */
package com.fensazo.dubtts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PublicTitleBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivRight;

  public final TextView tvTitle;

  protected PublicTitleBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
      ImageView ivRight, TextView tvTitle) {
    super(bindingComponent, root, 0);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  /**
   * DataBindingUtil picks the concrete binding from the view's layout tag through the app's
   * mapper. The result is cast to PublicTitleBinding, so a view of another binding layout fails
   * with ClassCastException.
   */
  public static PublicTitleBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
