/*
 * Declares the three typed fields of a search input layout, plus the static entry points that
 * inflate it through the data binding runtime. Unlike the list bindings, it takes a parent and an
 * attach flag, so the inflated view can go straight into a container.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextInputEditText inputEdit;

    @NonNull
    public final TextInputLayout inputLayout;

    protected SearchInputBinding(Object component, View root, int localFieldCount, AppCompatImageView icon, TextInputEditText edit, TextInputLayout layout) {
        super(component, root, localFieldCount);
        this.iconView = icon;
        this.inputEdit = edit;
        this.inputLayout = layout;
    }

    @NonNull
    public static SearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Passing a parent with attachToRoot false still lets
        // the parent supply layout params without adding the view to it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchInputBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_search_input, root, attachToRoot, component);
    }
}
