// Stand-in for the androidx data-binding runtime's DataBindingComponent: an opaque value passed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
