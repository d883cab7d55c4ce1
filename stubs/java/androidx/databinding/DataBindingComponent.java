/* Stand-in for the androidx data-binding runtime (not served): only what this app calls. */
package androidx.databinding;

public interface DataBindingComponent {
}
