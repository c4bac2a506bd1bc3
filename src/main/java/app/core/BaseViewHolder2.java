package app.core;

import adapter.BaseViewHolder;

/**
 *
 * @param <View> type of the view held by this holder.
 */
public class BaseViewHolder2<View> extends BaseViewHolder<View> {
}
