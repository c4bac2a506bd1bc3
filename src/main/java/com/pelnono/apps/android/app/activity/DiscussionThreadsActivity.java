/*
 * Lists discussion threads, optionally narrowed to one group, inside a view-pager fragment.
 * groupId holds the current group, where -1 means no group. It is set from intent extras (padded
 * with defaults), from saved state, or from later intents, and it is passed on to the filter sheet
 * and the post-thread screen. The menu opens a group filter bottom sheet whose result comes back
 * through a fragment-result listener. Both view models are bound on every creation.
 */
package com.pelnono.apps.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import bs.LogLevel;

import cf.DiscussionGroupSelectionHandler;

import com.pelnono.androidcommontools.DialogFragmentExtensionsKt$dismissOnConfigurationChanged$1;

import androidx.core.os.BundleKt;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import df.BaseSectionActivity;

import logging.Logger;

import viewmodel.ActivityViewModel;

import fragments.FragmentUtils;

import analytics.AnalyticsTracker;

import java.util.Objects;

import javax.inject.Inject;

import injection.HasFragmentInjector;

import shared.ViewModelBinder;

import o8.RequestResultListener;

import ru.pepper.R;

import kotlin.Pair;

import vm.GroupSelectedCallback;

import vn.DiscussionsViewModel;
import vn.DiscussionsViewPagerFragment;

import xm.SelectableGroupListBottomSheetDialogFragment;

import injection.ActivityInjector;

public class DiscussionThreadsActivity extends BaseSectionActivity implements HasFragmentInjector
{
    public static final int DEFAULT_VALUE = 0;
    public DiscussionsViewModel viewModel;
    public DiscussionsViewPagerFragment discussionsFragment;
    /**
     * -1 stands for no group selected. It is turned into a null fragment argument and passed as-is
     * to the filter sheet and the post screen.
     */
    public long groupId = -1L;

    @Inject
    public DispatchingAndroidInjector<Object> injector;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();
        // Defaults are filled in first, so the reads below never miss the group id or the title.
        Bundle bundle = getExtrasWithDefaults(getIntent());

        if (savedInstanceState == null)
        {
            groupId = bundle.getLong("ru.pepper.extra:group_id", -1L);
            setTitle(bundle.getString("ru.pepper.extra:title"));

            int initialTab = bundle.getInt("ru.pepper.extra:tab", 0);
            // The fragment receives null rather than -1 when no group is chosen. A group of 12,
            // for example, is passed as 12.
            Long id = groupId != -1L ? Long.valueOf(groupId) : null;
            DiscussionsViewPagerFragment fragment = new DiscussionsViewPagerFragment();
            Pair[] arguments = new Pair[2];
            arguments[0] = new Pair<>("arg:group_id", id);
            Integer selectedTab = initialTab;
            arguments[1] = new Pair<>("arg:selected_tab", selectedTab);
            fragment.setArguments(BundleKt.bundleOf(arguments));
            discussionsFragment = fragment;

            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.content, discussionsFragment, "DiscussionsViewPagerFragment");
            transaction.commit();

            // ShortcutManager exists only from API 25, so older devices skip reporting the
            // discussion shortcut.
            if (Build.VERSION.SDK_INT >= 25)
            {
                ShortcutManager manager = getSystemService(ShortcutManager.class);
                if (manager != null)
                {
                    manager.reportShortcutUsed("discussion");
                }
            }
        }
        else
        {
            // Restores the group and the title that onSaveInstanceState wrote, falling back to -1
            // and the default groups title.
            groupId = savedInstanceState.getLong("state:group_id", -1L);
            setTitle(savedInstanceState.getString("state:title", getString(R.string.group_discussions_groups)));
            discussionsFragment = (DiscussionsViewPagerFragment)fm.findFragmentByTag("DiscussionsViewPagerFragment");
        }

        // The view models are fetched on every creation, fresh or restored, so they are ready for
        // both paths.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        viewModel = viewModelProvider.get(DiscussionsViewModel.class);
        ViewModelBinder.bind(this, viewModelProvider.get(ActivityViewModel.class));
    }

    /**
     * This fills in group -1 and the default title for any key that is missing. It is used both
     * for the launching intent and for later intents.
     */
    public final Bundle getExtrasWithDefaults(Intent intent)
    {
        Bundle extras = intent.getExtras();

        if (extras == null)
        {
            // Without extras a new bundle is created, sized for the two defaults added below.
            extras = new Bundle(2);
        }

        if (!extras.containsKey("ru.pepper.extra:group_id"))
        {
            extras.putLong("ru.pepper.extra:group_id", -1L);
        }

        if (!extras.containsKey("ru.pepper.extra:title"))
        {
            extras.putString("ru.pepper.extra:title", getString(R.string.group_discussions_groups));
        }

        return extras;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.activity_discussion_threads, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        int itemId = item.getItemId();

        if (itemId == R.id.menu_filter)
        {
            Number selectedGroupId = groupId;
            DiscussionGroupSelectionHandler selectionHandler = new DiscussionGroupSelectionHandler(this);
            // Showing a dialog fragment after state is saved would fail its commit, so in that
            // case the tap is only logged and the menu item is still reported as handled.
            boolean stateSaved = getSupportFragmentManager().isStateSaved();
            if (stateSaved)
            {
                Logger.log(LogLevel.WARNING, "BottomSheetExtensions",
                        this + " can't show a bottom sheet right now, its state have already been saved.");
            }
            if (!stateSaved)
            {
                FragmentManager fm = getSupportFragmentManager();
                SelectableGroupListBottomSheetDialogFragment bottomSheet =
                        new SelectableGroupListBottomSheetDialogFragment();
                Bundle args = new Bundle(4);
                args.putString("arg:section_value", "discussions");
                // selectedGroupId is boxed from a long, so this branch always runs and passes -1
                // when no group is set.
                if (selectedGroupId != null)
                {
                    args.putLong("arg:selected_group_id", selectedGroupId.longValue());
                }
                args.putInt("arg:header_title_res_id", R.string.bottom_sheet_discussion_group_filter_title);
                bottomSheet.setArguments(args);
                bottomSheet.show(fm, "SelectableGroupListBottomSheetDialogFragment");
                // This observer, bound to the sheet's lifecycle, handles dismissing the sheet on
                // configuration changes.
                bottomSheet.getLifecycle().addObserver(new DialogFragmentExtensionsKt$dismissOnConfigurationChanged$1(bottomSheet, null));
                GroupSelectedCallback callback = new GroupSelectedCallback(selectionHandler);
                // The listener is keyed by the sheet's request key and bound to this activity's
                // lifecycle. The chosen group reaches the selection handler through the callback.
                getSupportFragmentManager()
                        .setFragmentResultListener("request_key:SelectableGroupListBottomSheetDialogFragment", this,
                        new RequestResultListener("request_key:SelectableGroupListBottomSheetDialogFragment",
                                callback, this));
            }
            return true;
        }
        else
        {
            if (itemId == R.id.menu_post_thread)
            {
                // The current group, or -1 when none is selected, is passed to the post screen as
                // the target group.
                long selectedGroupId = groupId;

                Intent intent = new Intent(this, PostDiscussionThreadActivity.class);
                intent.putExtra("ru.pepper.extra:pepper_group_id", selectedGroupId);

                startActivity(intent);
                return true;
            }

            if (itemId == R.id.menu_refresh)
            {
                // Refresh does nothing when no fragment has been set, and it still reports the
                // item as handled.
                DiscussionsViewPagerFragment fragment = discussionsFragment;
                if (fragment != null)
                {
                    FragmentUtils.refresh(fragment, fragment.getChildFragmentManager());
                }

                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        Objects.toString(intent);

        Bundle extras = getExtrasWithDefaults(intent);

        // An intent without a group id resets the selection to -1, because the defaults fill it
        // in.
        long nextGroupId = extras.getLong("ru.pepper.extra:group_id", -1L);
        groupId = nextGroupId;
        discussionsFragment.selectGroup(nextGroupId, false);

        setTitle(extras.getString("ru.pepper.extra:title"));

        // The pager moves to a tab only when the intent names one, so other intents keep the
        // current tab.
        if (extras.containsKey("ru.pepper.extra:tab"))
        {
            int initialTab = extras.getInt("ru.pepper.extra:tab", 0);
            discussionsFragment.getViewPager().setCurrentItem(initialTab);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "discussions");
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saves the group and the current title, which onCreate reads back on recreation.
        outState.putLong("state:group_id", groupId);
        outState.putString("state:title", getTitle().toString());
    }

    @Override
    public AndroidInjector<Object> androidInjector()
    {
        return injector;
    }

    /**
     * This puts the group id and title into the intent, which onCreate or onNewIntent then apply.
     */
    public static void start(Activity activity, long groupId, String title)
    {
        Intent intent = new Intent(activity, DiscussionThreadsActivity.class);
        intent.putExtra("ru.pepper.extra:group_id", groupId);
        intent.putExtra("ru.pepper.extra:title", title);

        activity.startActivity(intent);
    }
}
