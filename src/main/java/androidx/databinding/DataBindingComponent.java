package androidx.databinding;

/**
 * The component that the data-binding compiler generates for an app with binding adapters held
 * by instances. The app's layouts use no such adapters, so it has no members.
 */
public interface DataBindingComponent {
}
