package androidx.databinding;

/**
 * Written as the data-binding generator would write it: the app declares no binding adapters that
 * need an instance, so the component has no members.
 */
public interface DataBindingComponent {
}
