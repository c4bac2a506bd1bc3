package com.galroro.app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.R;

/**
 * Maps the auth screens' layouts that the app's generated mapper does not cover to their binding
 * classes: the tour's group picker and the landing's buttons.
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
