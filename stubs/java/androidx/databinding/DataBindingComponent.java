// Stand-in for androidx.databinding:databinding-runtime (no registry serves it): the component that
// hands binding adapter instances to generated bindings. This app's adapters are all static.
package androidx.databinding;

public interface DataBindingComponent {
}
