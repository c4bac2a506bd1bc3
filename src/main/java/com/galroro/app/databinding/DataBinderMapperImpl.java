package com.galroro.app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;

/**
 * Maps the auth screens' layouts that the app's generated mapper does not cover to their binding
 * classes: the tour's group picker and the landing's buttons; and the app feedback screen with its
 * cards, the about screen with its toolbar.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.layout_tour_group_selection) {
            return new ActivityRenroVoSelectionBinding(component, view);
        }
        if (layoutId == R.layout.layout_buttons) {
            return new app.databinding2.ActionsBinding(component, view);
        }
        if (layoutId == R.layout.activity_app_feedback_new) {
            return new app.databinding2.FormScrollBinding(component, view);
        }
        if (layoutId == R.layout.layout_form_card) {
            return new app.databinding2.FormCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_about_us) {
            return new app.databinding2.MainContentBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_tool_bar) {
            return new app.databinding2.ToolbarBindingImpl2(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
