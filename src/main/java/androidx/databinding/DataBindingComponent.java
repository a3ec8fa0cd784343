package androidx.databinding;

/**
 * The data-binding component interface that the data-binding compiler generates into every app that
 * uses data binding (it is in no artifact). The app declares no @BindingAdapter instance methods, so
 * it has no members.
 */
public interface DataBindingComponent {
}
