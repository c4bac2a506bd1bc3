/*
 * Maps data-binding layout ids and view tags to binding classes for this module. It knows one
 * layout, view_state_error. getDataBinder first turns the resource id into a local index through
 * layoutTags. It then checks the root view's tag and builds the binding. Other layouts are
 * resolved through the dependency mapper that collectDependencies returns.
 */
package com.galroro.util;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout resource id to a local index starting at 1. SparseIntArray.get returns 0
     * for absent keys, so 0 means "not handled here".
     */
    private static final SparseIntArray layoutTags = new SparseIntArray(1);

    static {
        layoutTags.put(R.layout.view_state_error, 1);
    }

    private static final class LayoutIds {
        static final HashMap<String, Integer> layoutIdMap = new HashMap<>(1);

        static {
            layoutIdMap.put("layout/view_state_error_0", R.layout.view_state_error);
        }
    }

    private static final class BrIds {
        static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        final int localizedLayoutId = layoutTags.get(layoutId);
        // A layout that is not in layoutTags gives 0 and falls through to null, which leaves it
        // for the dependency mappers.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal the layout path plus configuration suffix exactly. A view
                    // inflated from a layout whose tag differs fails with IllegalArgumentException
                    // instead of being bound to the wrong class.
                    if ("layout/view_state_error_0".equals(tag)) {
                        return new databinding.ViewStateErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_state_error is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        // Unknown tags and a null tag both yield 0, the same value that marks an unknown layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids that were never registered. Only id 0, "_all", is
        // known here.
        String tmpVal = BrIds.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the base adapters mapper, so layouts from that library are looked up after this one
        // returns null.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutTags.get(layoutId);
        // For a known layout the first view must carry a tag, or a RuntimeException is thrown.
        // This overload still returns null in every case.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
