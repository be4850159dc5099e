package android.databinding;

/**
 * The component handed to bindings, which a full Android build generates; this app binds no adapters.
 */
public interface DataBindingComponent {
}
