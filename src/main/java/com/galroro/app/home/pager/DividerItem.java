/*
 * Non-clickable separator row for the drawer list: it inflates the divider layout and binds
 * nothing. Its equals returns false for every argument, including the item itself. As a result,
 * equality-based lookups in the adapter never match a divider, and two dividers are never treated
 * as the same item.
 */
package com.galroro.app.home.pager;

import android.view.View;

import java.util.List;

import com.galroro.app.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;
import flexible.BaseFlexibleItem;

class DividerItem extends BaseFlexibleItem<DividerItem.DividerViewHolder> {

  @Override
  public boolean equals(Object o) {
    return false;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_menu_divider;
  }

  @Override
  public DividerViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
    return new DividerViewHolder(view, adapter);
  }

  /**
   * Nothing to bind; the layout alone draws the divider.
   */
  @Override
  public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, DividerViewHolder holder, int position, List<Object> payloads) {

  }

  static class DividerViewHolder extends FlexibleViewHolder {

    public DividerViewHolder(View view, FlexibleAdapter adapter) {
      super(view, adapter);
    }
  }
}
