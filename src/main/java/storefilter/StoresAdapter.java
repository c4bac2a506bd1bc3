/*
 * Passes its items and listener object straight to FlexibleAdapter and adds nothing.
 */
package storefilter;

import androidx.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

/**
 * Adapter of the store lists (all stores, the store filter and selection dialogs): a plain
 * FlexibleAdapter of store rows under letter headers. The listeners (item click, endless scroll)
 * are taken from the object given.
 */
public class StoresAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    public StoresAdapter(@Nullable List<AbstractFlexibleItem> items, @Nullable Object listeners) {
        // FlexibleAdapter registers the listener object for each of its listener interfaces that
        // the object implements.
        super(items, listeners);
    }
}
