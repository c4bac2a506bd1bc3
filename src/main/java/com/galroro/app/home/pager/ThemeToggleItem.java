/*
 * Drawer row that shows a day or night icon, chosen from the dark-mode flag passed at
 * construction. The flag is private and never reassigned, so a theme change shows only when a new
 * item is built, as populateMenu does. Equality is identity, so only the same instance matches.
 * NavigationDrawerFragment.onItemClick ignores clicks on this row.
 */
package com.galroro.app.home.pager;

import android.view.View;
import android.widget.FrameLayout;

import com.galroro.app.R;
import com.galroro.util.view.DDImageView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;
import flexible.BaseFlexibleItem;

public class ThemeToggleItem extends BaseFlexibleItem<ThemeToggleItem.ThemeToggleViewHolder> {

    private boolean darkMode;

    ThemeToggleItem(boolean darkMode) {
        this.darkMode = darkMode;
    }

    @Override
    public boolean equals(Object o) {
        return o == this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_theme_toggle;
    }

    @Override
    public ThemeToggleViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ThemeToggleViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ThemeToggleViewHolder holder,
                               int position, List<Object> payloads) {
        // True selects the night icon, false the day icon; the payloads are not consulted.
        if (darkMode) {
            holder.icon.loadImage(R.drawable.ic_nightmode);
        } else {
            holder.icon.loadImage(R.drawable.ic_daymode);
        }
    }

    static class ThemeToggleViewHolder extends FlexibleViewHolder {

        protected DDImageView icon;
        protected FrameLayout container;

        /**
         * Finds the icon and container views by id in the toggle layout once per inflated view.
         */
        ThemeToggleViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            icon = view.findViewById(R.id.icon);
            container = view.findViewById(R.id.container);
        }
    }
}
