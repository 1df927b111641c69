package android.databinding;

/**
 * The component that the bindings hand to their binding adapters. Every @BindingAdapter in
 * Binding.java is static, so it has no members.
 */
public interface DataBindingComponent {
}
