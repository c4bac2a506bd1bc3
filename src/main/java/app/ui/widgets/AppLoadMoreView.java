/*
 * Supplies the layout and view ids for the loading, failed and ended states that the base
 * LoadMoreView switches between while paging.
 */
package app.ui.widgets;

import app.util.R;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class AppLoadMoreView extends LoadMoreView {

	@Override
	public int getLayoutId() {
		return R.layout.load_more_view;
	}

	@Override
	protected int getLoadingViewId() {
		return R.id.loading_view;
	}

	@Override
	protected int getLoadFailViewId() {
		return R.id.load_fail_view;
	}

	@Override
	protected int getLoadEndViewId() {
		return R.id.load_end_view;
	}
}
