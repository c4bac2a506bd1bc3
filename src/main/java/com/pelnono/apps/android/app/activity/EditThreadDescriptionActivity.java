/*
 * Hosts ThreadDescriptionFragment to edit a thread's description. On first creation it reads the
 * thread id, type and tips flag from the extras, and finishes if there are no extras. It then
 * builds the fragment's arguments in one of three ways, chosen by the inherited action value.
 * After recreation it recovers the fragment by its tag instead of building a new one.
 */
package com.pelnono.apps.android.app.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pelnono.apps.android.api.content.RichContentHolder;
import com.pelnono.richcontent.RichContentKey;

import df.FragmentHostActivity;

import ff.ThreadDescriptionFragment;

import gf.ThreadArgumentsBuilder;

import analytics.AnalyticsTracker;

import ru.pepper.R;

/**
 * {@link android.app.Activity} to edit a thread's description.
 */
public class EditThreadDescriptionActivity extends FragmentHostActivity<ThreadDescriptionFragment> {

    public static final int DEFAULT_VALUE = 0;

    public EditThreadDescriptionActivity() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager manager = getSupportFragmentManager();

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                finish();
            } else {
                // A missing id or type reads as -1 and a missing tips flag reads as false; these
                // three values go into every argument bundle below.
                long threadId = extras.getLong("extra:thread_id", -1L);
                long threadType = extras.getLong("extra:thread_type", -1L);
                boolean displayTips = extras.getBoolean("extra:display_tips", false);
                // action, holder, key and fragment are inherited from FragmentHostActivity, and
                // action picks the branch; for example, 4 puts the rich content holder straight
                // into the bundle along with action 4.
                int action = this.action;
                if (action == 4) {
                    RichContentHolder holder = this.holder;
                    ThreadDescriptionFragment descriptionFragment = new ThreadDescriptionFragment();
                    Bundle args = new Bundle(5);
                    args.putInt("arg:action", 4);
                    args.putParcelable("arg:rich_content_holder", holder);
                    args.putLong("arg:thread_id", threadId);
                    args.putLong("arg:thread_type", threadType);
                    args.putBoolean("arg:display_tips", displayTips);
                    descriptionFragment.setArguments(args);
                    fragment = descriptionFragment;
                } else if (action == 3) {
                    // Action 3 builds its bundle from the inherited key through
                    // ThreadArgumentsBuilder.withKey.
                    RichContentKey key = this.key;
                    ThreadDescriptionFragment descriptionFragment = new ThreadDescriptionFragment();
                    Bundle args = ThreadArgumentsBuilder.withKey(3, key);
                    args.putLong("arg:thread_id", threadId);
                    args.putLong("arg:thread_type", threadType);
                    args.putBoolean("arg:display_tips", displayTips);
                    descriptionFragment.setArguments(args);
                    fragment = descriptionFragment;
                } else {
                    // Any other action value gets ThreadArgumentsBuilder.empty with 3 instead of a
                    // key.
                    ThreadDescriptionFragment descriptionFragment = new ThreadDescriptionFragment();
                    Bundle args = ThreadArgumentsBuilder.empty(3);
                    args.putLong("arg:thread_id", threadId);
                    args.putLong("arg:thread_type", threadType);
                    args.putBoolean("arg:display_tips", displayTips);
                    descriptionFragment.setArguments(args);
                    fragment = descriptionFragment;
                }

                // Every branch above assigned fragment, so the instance just built is the one
                // added, under the tag that is used to find it after recreation.
                manager.beginTransaction().add(
                        R.id.content,
                        this.fragment,
                        "EditThreadDescriptionFragment")
                        .commit();
            }
        } else {
            fragment = (ThreadDescriptionFragment) manager.findFragmentByTag(
                    "EditThreadDescriptionFragment");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "deal_post_description");
    }
}
