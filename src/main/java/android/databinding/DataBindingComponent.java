package android.databinding;

/**
 * Generated-style component interface. Every binding adapter of this app is static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
