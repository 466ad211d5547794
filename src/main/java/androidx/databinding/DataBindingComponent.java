package androidx.databinding;

/**
 * The app's data-binding component, as the data-binding compiler writes it: no layout of this app
 * uses binding adapters that need an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
