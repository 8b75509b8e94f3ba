// Stand-in for the data-binding runtime (androidx.databinding), not the real library: the app's
// binding adapters are all static, so the component carries no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
