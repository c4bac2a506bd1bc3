/*
 * Abstract data-binding base for a layout holding a DDImageView, a nested SingleLinearBinding and
 * a RecyclerView; a subclass maps the inflated views and passes them to the constructor, which
 * stores them as public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.util.view.DDImageView;

public abstract class ImageListBaseBinding extends ViewDataBinding {
  @NonNull
  public final DDImageView imageView;

  @NonNull
  public final SingleLinearBinding itemBinding;

  @NonNull
  public final RecyclerView recyclerView;

  protected ImageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDImageView imageView, SingleLinearBinding itemBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemBinding = itemBinding;
    this.recyclerView = recyclerView;
  }
}
