/* Stand-in for the androidx data-binding runtime (not served): only what this app calls. */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The component and the field count are ignored here, while the library keeps both.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
