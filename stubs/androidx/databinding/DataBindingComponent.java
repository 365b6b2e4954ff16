// Stand-in for the Android data binding runtime (not served here): the component interface that a
// build generates per app. This app declares no component-scoped binding adapters, so it is empty.
package androidx.databinding;

/**
 * Holds the instances of binding adapters that bindings would call through a component.
 */
public interface DataBindingComponent {
}
