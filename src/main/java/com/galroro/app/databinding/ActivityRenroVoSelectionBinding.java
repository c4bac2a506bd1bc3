/*
 * Wraps an already inflated group-picker layout so callers reach its title, list, footer, button
 * and value views as fields. The constructor finds each view once under the root and tags the root
 * with this binding. Because the layout declares no variables or observables, every binding
 * callback below does nothing and reports no change.
 */
package com.galroro.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;

/**
 * The binding of layout_tour_group_selection, the group picker of the onboarding tour, as the
 * data-binding compiler would generate it: the views by id, and no variables to bind.
 */
public class ActivityRenroVoSelectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView valueText;

    public ActivityRenroVoSelectionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 0 is the count of observed local fields, so onFieldChange is never called with a
        // field of this binding.
        super(component, root, 0);
        // Each lookup runs under the root, so the root must hold these ids; the fields are fixed
        // from here on.
        titleText = root.findViewById(R.id.title_text);
        recyclerView = root.findViewById(R.id.recycler_view);
        footerText = root.findViewById(R.id.footer_text);
        actionButton = root.findViewById(R.id.action_button);
        valueText = root.findViewById(R.id.value_text);
        // Stores this binding as the root's tag, so a later lookup of the binding from the root
        // view finds this instance.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable ids exist; returning false tells the caller the variable was not taken.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing to bind, there is never pending work to execute.
        return false;
    }
}
