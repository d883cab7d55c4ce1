/*
 * Binds its layout with no variables; the 0 passed up means data binding observes no fields here.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ViewDataBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
