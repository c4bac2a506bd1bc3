/*
 * Hosts a five-tab search screen in which one query typed into the toolbar SearchView is sent to
 * whichever page is showing. onCreate wires the tabs, the pager and SearchPagerAdapter, then lays
 * a strip of recent-search chips read from preferences over the content frame. A query of at least
 * two characters goes to the current page through sendQueryToFragment, which hides the chips and
 * saves the query as a recent search. Switching pages re-sends the text already in the SearchView
 * to the new page. Tapping a chip submits its text exactly as if it had been typed.
 */
package com.galroro.app.search;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import app.databinding2.ToolbarTabsBinding;
import app.coupons.CouponSearchFragment;
import app.groups.list.GroupListFragment;
import app.deals.feed.DealFeedFragment;
import app.login2.SnackbarUtils;
import app.profile.fragments.RecommendedStoresFragment;
import app.recentposts.TopicDiscussionFragment;
import app.ui.base.FlexibleListFragment;
import app.util.KeyboardUtils;
import app.util.ListUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import logging.Logger;

public class SearchActivity extends BaseActivity
    implements ViewPager.OnPageChangeListener, SearchView.OnQueryTextListener,
    SearchView.OnCloseListener {

  private ToolbarTabsBinding binding;
  private ChipClickListener chipListener;
  /**
   * Page index to open first; taken from the "position" extra and left at 0 when the intent has no
   * extras.
   */
  private int initialPosition;

  private SearchPagerAdapter pagerAdapter;

  @Override public String getAnalyticsScreenLabel() {
    return "Search";
  }

  @Override protected void getIntentData(Intent intent) {
    super.getIntentData(intent);
    // Both the intent and its extras are checked, so a bare launch keeps the default first page.
    if (intent != null && intent.getExtras() != null) {
      initialPosition = intent.getExtras().getInt("position", 0);
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The toolbar, tabs, pager, search view and content frame all come from this stub binding, so
    // it must be set before any of them is touched.
    binding = (ToolbarTabsBinding) ddLayoutBinding.contentStub.getBinding();
    setToolbarWithoutLogo(binding.toolbar, "", true);
    binding.tabs.setSelectedTabIndicatorColor(
        ContextCompat.getColor(this, R.color.dd_gold_dark));
    binding.tabs.setTabTextColors(ContextCompat.getColor(this, R.color.white),
        ContextCompat.getColor(this, R.color.white));
    binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
    binding.viewPager.addOnPageChangeListener(this);
    // A limit of 5 keeps every page on both sides of the current one alive, which covers all five
    // pages, so switching tabs does not destroy a page that already holds results.
    binding.viewPager.setOffscreenPageLimit(5);

    // The adapter must be attached before setupWithViewPager, which builds the tabs from the
    // adapter's pages and titles; setCurrentItem after that then selects a page that exists.
    setupAdapter();

    binding.tabs.setupWithViewPager(binding.viewPager);

    binding.viewPager.setCurrentItem(initialPosition);

    // Tells every page built as a FlexibleListFragment that it is visible, not only the selected
    // one, so each is ready before the first query arrives.
    if (pagerAdapter != null) {
      for (int pos = 0; pos < pagerAdapter.getCount(); pos++) {
        Fragment fragment = pagerAdapter.getFragment(pos);
        if (fragment instanceof FlexibleListFragment) {
          ((FlexibleListFragment) fragment).onFragmentVisible();
        }
      }
    }

    binding.searchView.setQueryHint(getString(R.string.title_search));
    binding.searchView.setOnCloseListener(this);
    binding.searchView.setOnQueryTextListener(this);

    setupRecentChips();
  }

  /**
   * Builds the chip strip and adds it to contentFrame. Each saved search becomes a clickable chip,
   * and an empty or missing list hides the frame at once.
   */
  private void setupRecentChips() {
    LayoutInflater inflator = LayoutInflater.from(this);
    final View rootView = inflator.inflate(R.layout.view_recent_chips, null);
    binding.contentFrame.addView(rootView);

    final ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
    final List<String> recentSearches = mPreferences.getRecentSearches();
    chipListener = new ChipClickListener();

    if (ListUtils.isNotEmpty(recentSearches)) {
      for (String search : recentSearches) {
        final Chip chip = (Chip) inflator.inflate(R.layout.view_recent_search_chip, null);
        chip.setText(search);
        chip.setOnClickListener(chipListener);
        chipGroup.addView(chip);
      }
    } else {
      hideChips();
    }

    final View clearButton = rootView.findViewById(R.id.clearButton);
    // Clearing first removes the chips from the screen and then wipes the stored list, so they do
    // not come back the next time the screen opens.
    clearButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        hideChips();
        mPreferences.clearRecentSearches();
      }
    });
  }

  private void setupAdapter() {
    if (pagerAdapter == null) {
      pagerAdapter = new SearchPagerAdapter(this);
    }

    binding.viewPager.setAdapter(pagerAdapter);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * Keeps the newly selected page in step with the text already in the search box.
   */
  @Override public void onPageSelected(int position) {
    dispatchQueryToPage(position);
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  private void hideChips() {
    // Removing every child as well as hiding the frame means the chip strip cannot reappear until
    // setupRecentChips runs again.
    binding.contentFrame.removeAllViews();
    binding.contentFrame.setVisibility(View.GONE);
  }

  /**
   * Every path returns false, so the SearchView still does its own default handling after a
   * submit. A one-letter query such as "a" is refused with a snackbar, while "ab" gets through.
   */
  @Override public boolean onQueryTextSubmit(final String query) {
    if (pagerAdapter == null) {
      return false;
    }

    if (query.length() < 2) {
      SnackbarUtils.showDismissCallbackSnackbar(rootView, getString(R.string.invalid_search),
          new SnackbarUtils.DismissListener() {
            @Override public void onSnackbarDismissed(int event) {
              // The keyboard is shown again when the snackbar closes, so the user can go straight
              // on typing a longer query.
              KeyboardUtils.showKeyboard(SearchActivity.this);
            }
          }, 0);
      return false;
    }

    try {

      final int position = binding.viewPager.getCurrentItem();
      // Only the page currently shown receives the submitted query; other pages get it later, when
      // they are selected.
      final Fragment fragment = pagerAdapter.getFragment(position);

      if (fragment == null) {
        return false;
      }

      Logger.trace();

      showResults();

      hideChips();

      sendQueryToFragment(position, fragment, query);

      // The query is saved only after it has been dispatched; any exception raised on the way
      // lands in the catch below and skips this step.
      mPreferences.addRecentSearch(query);

    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }

  @Override public boolean onQueryTextChange(String newText) {
    // Returning true consumes each keystroke, so text changes never start a search; only a submit
    // or a page change does.
    return true;
  }

  @Override public boolean onClose() {
    return false;
  }

  public boolean shouldInvalidateOptionsMenu() {
    return false;
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // Dropped only on the back-press path; chips built earlier still hold their own reference to
    // the listener.
    chipListener = null;
  }

  @Override public void onResumeFragments() {
    super.onResumeFragments();
    binding.viewPager.onShown();
    showContent();
  }

  private void showContent() {
    binding.viewPager.setVisibility(View.VISIBLE);
    binding.tabs.setVisibility(View.VISIBLE);
  }

  /**
   * Uses the same two-character minimum as onQueryTextSubmit, but shows no message and does not
   * touch the recent-search list.
   */
  private void dispatchQueryToPage(final int position) {
    if (pagerAdapter == null) {
      return;
    }

    final Fragment fragment = pagerAdapter.getFragment(position);
    if (fragment == null) {
      return;
    }

    if (binding.searchView.getQuery().length() >= 2) {
      sendQueryToFragment(position, fragment, binding.searchView.getQuery().toString());
    }
  }

  /**
   * The position-to-fragment mapping here must match SearchPagerAdapter.createFragment. Each case
   * also checks the fragment's type, so a mismatch does nothing instead of throwing.
   */
  private void sendQueryToFragment(int position, Fragment fragment, String query) {
    switch (position) {
      case 0:
        if (fragment instanceof DealFeedFragment) {
          ((DealFeedFragment) fragment).applySearchKey(query);
        }
        break;
      case 1:
        if (fragment instanceof CouponSearchFragment) {
          ((CouponSearchFragment) fragment).applySearch(query);
        }
        break;
      case 2:
        if (fragment instanceof TopicDiscussionFragment) {
          ((TopicDiscussionFragment) fragment).search(query);
        }
        break;
      case 3:
        if (fragment instanceof GroupListFragment) {
          ((GroupListFragment) fragment).setSearchQuery(query);
        }
        break;
      case 4:
        if (fragment instanceof RecommendedStoresFragment) {
          ((RecommendedStoresFragment) fragment).setSearchQuery(query);
        }
    }
  }

  private void showResults() {
    binding.viewPager.setVisibility(View.VISIBLE);
    binding.tabs.setVisibility(View.VISIBLE);
  }

  /**
   * Shared by every chip. setQuery with submit set to true goes through onQueryTextSubmit, so a
   * chip follows the same length check, dispatch and recent-search saving as typed text.
   */
  private class ChipClickListener implements View.OnClickListener {

    @Override public void onClick(View view) {
      if (view instanceof Chip) {
        hideChips();
        final String text = ((Chip) view).getText().toString();
        binding.searchView.setQuery(text, true);
      }
    }
  }
}
