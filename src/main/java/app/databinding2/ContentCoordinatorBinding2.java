/*
 * Gives typed access to the views of layout_content_coordinator2 through view binding. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by ID, wraps the
 * included toolbar view in its own ScrollContentBinding, and builds the holder. The root must be a
 * CoordinatorLayout, and it serves as both getRoot() and pageView.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentCoordinatorBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentView;

  /**
   * Holds the same object as the root view; bind fills it by casting rootView, not by an ID
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout pageView;

  @NonNull
  public final ScrollContentBinding toolbarInclude;

  @NonNull
  public final View footerView;

  private ContentCoordinatorBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentView, @NonNull CoordinatorLayout pageView,
      @NonNull ScrollContentBinding toolbarInclude, @NonNull View footerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pageView = pageView;
    this.toolbarInclude = toolbarInclude;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCoordinatorBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCoordinatorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets parent supply layout params. Because the root is only added
    // afterwards, a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_content_coordinator2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCoordinatorBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the first view that was not found. The error below reports only that one, and later views
    // are never searched.
    missingId: {
      id = R.id.bottom_navigation;
      CoordinatorLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
      CoordinatorLayout pageView = (CoordinatorLayout) rootView;

      id = R.id.toolbar_binding;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      ScrollContentBinding binding_toolbarInclude = ScrollContentBinding.bind(toolbarInclude);

      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new ContentCoordinatorBinding2((CoordinatorLayout) rootView, contentView, pageView,
          binding_toolbarInclude, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
