/*
 * Declares the view holder for the detail screen layout. It keeps references to twenty views and
 * one nested binding, and offers static bind methods that wrap an already inflated view. The
 * constructor only stores what it is given, so a concrete subclass must look up the views and pass
 * them in the declared order. Both bind overloads go through ViewDataBinding.bind with the
 * layout_detail_screen2 resource id. The one-argument form supplies the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

/**
 * Abstract and holds no binding logic of its own, so dirty tracking, executeBindings and variable
 * handling are left to a subclass.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {

    // holder of direct views
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final TableRow row1;
    @NonNull
    public final TableRow row2;
    @NonNull
    public final TableRow row3;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final ImageView statusImage;
    /**
     * This is the binding of a nested layout rather than a view, and that layout's own views are
     * reached through it.
     */
    @NonNull
    public final TextBinding summaryBinding;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout detailsContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HtmlTextView descriptionText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final DDTextView valueText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final DDImageView photoImage;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final FrameLayout emptyFrame;

    protected DetailScreenBinding(Object dataBindingComponent,
                                  View root,
                                  int localFieldCount,
                                  AppCompatTextView nameText,
                                  TableRow row1,
                                  TableRow row2,
                                  TableRow row3,
                                  AppCompatImageView iconImage,
                                  AppCompatTextView labelText,
                                  ImageView statusImage,
                                  TextBinding summaryBinding,
                                  LinearLayout container,
                                  FrameLayout frame,
                                  LinearLayout detailsContainer,
                                  RecyclerView recyclerView,
                                  HtmlTextView descriptionText,
                                  AppCompatTextView dateText,
                                  AppCompatTextView timeText,
                                  DDTextView valueText,
                                  AppCompatTextView priceText,
                                  AppCompatTextView countText,
                                  DDImageView photoImage,
                                  CircularImageView avatarImage,
                                  FrameLayout emptyFrame) {
        // localFieldCount sets how many observable fields the base class tracks for change
        // callbacks. The assignments below store each argument as given, so the caller must pass
        // non-null views to match the @NonNull fields.
        super(dataBindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.statusImage = statusImage;
        this.summaryBinding = summaryBinding;
        this.container = container;
        this.frame = frame;
        this.detailsContainer = detailsContainer;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.countText = countText;
        this.photoImage = photoImage;
        this.avatarImage = avatarImage;
        this.emptyFrame = emptyFrame;
    }

    /**
     * Uses DataBindingUtil's default component, so the result matches calling the two-argument
     * form with that component.
     */
    public static DetailScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned ViewDataBinding is cast to this type, so the layout id must map to a
        // DetailScreenBinding subclass, otherwise a ClassCastException is thrown.
        return (DetailScreenBinding)ViewDataBinding.bind(component, view, com.galroro.app.R.layout.layout_detail_screen2);
    }
}
