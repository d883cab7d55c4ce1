/*
 * Binding for its layout without variables; the 0 given to ViewDataBinding says no observable
 * fields are tracked.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDubbingListBindingImpl extends ViewDataBinding {
  public ActivityDubbingListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
