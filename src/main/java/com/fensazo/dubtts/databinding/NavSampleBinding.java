/*
 * Binds by hand: only the title bar is looked up, and that bar is then bound through data binding
 * as a PublicTitleBinding.
 */
package com.fensazo.dubtts.databinding;

import android.view.View;

import com.fensazo.dubtts.R;

/** View binding of nav_sample. */
public final class NavSampleBinding {
  public final PublicTitleBinding titleBar;

  private NavSampleBinding(PublicTitleBinding titleBar) {
    this.titleBar = titleBar;
  }

  public static NavSampleBinding bind(View rootView) {
    View titleBar = rootView.findViewById(R.id.title_bar);
    // Fails at bind time and names the missing id, rather than failing later at first use.
    if (titleBar == null) {
      throw new NullPointerException("Missing required view with ID: title_bar");
    }
    return new NavSampleBinding(PublicTitleBinding.bind(titleBar));
  }
}
