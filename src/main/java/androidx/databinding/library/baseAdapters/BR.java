/*
 * Holds one compile-time constant, which Java inlines into every class that reads it.
 */
package androidx.databinding.library.baseAdapters;

/**
 * The variable ids of the app's bindings, as the data-binding compiler generates them. The
 * bindings read only id 0, which stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;
}
