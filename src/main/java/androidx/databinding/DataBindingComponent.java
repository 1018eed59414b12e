package androidx.databinding;

/**
 * What the data-binding processor generates to hand instance binding adapters to the bindings.
 * No binding adapter of this app is an instance method, so it has no getters.
 */
public interface DataBindingComponent {
}
