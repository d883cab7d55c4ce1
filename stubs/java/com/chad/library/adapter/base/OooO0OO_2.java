/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served): only what this app calls. */
package com.chad.library.adapter.base;

import android.view.View;

/** BaseViewHolder with its other names. */
public class OooO0OO_2 extends BaseViewHolder {
    public OooO0OO_2(View view) {
        super(view);
    }

    /** setText */
    public OooO0OO_2 OooOO0O(int viewId, CharSequence text) {
        setText(viewId, text);
        return this;
    }

    /** getView */
    public <T extends View> T OooO0oO(int viewId) {
        return getView(viewId);
    }

    /** Visible, or invisible keeping its space. */
    public OooO0OO_2 OooOO0o(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** Shown, or gone. */
    public OooO0OO_2 OooOO0(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
