/*
 * Sets dd_layout as the content and inflates the subclass's getLayoutId into its stub. After that,
 * the screen's own binding is read from ddLayoutBinding.contentStub. Holds helpers shared by every
 * screen: three toolbar setups, each building on the previous one, snack bars on the content
 * frame, the back arrow, and the vote bottom sheet. The voteBottomSheetDialogShowing flag is set
 * when the sheet is shown and cleared when its lifecycle is destroyed, so it never stacks two
 * sheets. onCreateOptionsMenu stores the main menu's items in fields for subclasses to show or
 * hide.
 */
package com.galroro.app.common.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.core.AppPreferences;
import app.crash.ApiException;
import app.databinding2.ImageBinding;
import app.realm.DealRepository;
import app.weltalin.VoteBottomSheet;
import app.util.StringUtils;

import com.galroro.app.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * The root of the deals app's activities. Its content is the dd_layout frame, whose stub is
 * replaced by the screen's own layout (getLayoutId); the screen's binding is then
 * ddLayoutBinding.contentStub.getBinding(). It sets up the toolbar, shows snack bars and holds the
 * items of the main menu.
 */
public abstract class DDActivity extends AppCompatActivity {

    /** The binding of the dd_layout frame that holds the screen's layout. */
    protected ImageBinding ddLayoutBinding;

    /** Items of the main menu, set in onCreateOptionsMenu for screens that hide some of them. */
    protected MenuItem mSearchMenuItem;
    protected MenuItem mChatMenuItem;
    protected MenuItem itemSubmit;
    protected MenuItem mDealMenuItem;
    protected MenuItem mDiscussionMenuItem;
    protected MenuItem mCouponMenuItem;
    protected MenuItem mFeedbackMenuItem;

    /** Set while the bottom sheet asking for a vote on a deal is on screen. */
    protected boolean voteBottomSheetDialogShowing;

    /** The screen's layout, inflated into the frame's stub; 0 leaves the stub empty. */
    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces any earlier content view, so subclasses supply getLayoutId instead of
        // calling setContentView.
        ddLayoutBinding = DataBindingUtil.setContentView(this, R.layout.dd_layout);
        int layoutId = getLayoutId();
        // The ViewStubProxy hands out null once the stub has been inflated, so the check also
        // keeps a second inflate away.
        ViewStub stub = ddLayoutBinding.contentStub.getViewStub();
        // With layout 0 the stub stays empty, and contentStub.getBinding then gives nothing, so
        // screens that cast it must return a real layout.
        if (layoutId != 0 && stub != null) {
            stub.setLayoutResource(layoutId);
            stub.inflate();
        }
    }

    /** Makes the toolbar the action bar, with the title and, when showBack is set, a back arrow. */
    protected void setToolbar(@Nullable Toolbar toolbar, String title, boolean showBack) {
        if (toolbar == null) {
            return;
        }
        // setSupportActionBar must come first, so that getSupportActionBar returns this toolbar's
        // action bar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    /** As setToolbar, with no logo in the toolbar. */
    protected void setToolbarWithoutLogo(@Nullable Toolbar toolbar, String title, boolean showBack) {
        setToolbar(toolbar, title, showBack);
        if (toolbar != null) {
            // The logo is cleared after setToolbar, so it also removes any logo applied while the
            // toolbar became the action bar.
            toolbar.setLogo(null);
        }
    }

    /** As setToolbarWithoutLogo, with a white title and back arrow for a dark toolbar. */
    protected void setToolbarWithoutLogoWhite(@Nullable Toolbar toolbar, String title, boolean showBack) {
        setToolbarWithoutLogo(toolbar, title, showBack);
        if (toolbar != null) {
            int white = ContextCompat.getColor(this, android.R.color.white);
            toolbar.setTitleTextColor(white);
            // The navigation icon is null when no back arrow is shown, hence the check before
            // tinting it.
            if (toolbar.getNavigationIcon() != null) {
                toolbar.getNavigationIcon().setTint(white);
            }
        }
    }

    /** The back arrow of the toolbar goes back. */
    @Override
    public boolean onSupportNavigateUp() {
        // Going through the dispatcher lets any registered back callbacks run before the activity
        // finishes.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /** Shows the message in a short snack bar; a blank message shows nothing. */
    public void showSnackBar(String message) {
        View root = findViewById(android.R.id.content);
        // The frame can be missing before setContentView, and a null or blank message would only
        // show an empty bar, so both cases return early.
        if (root == null || !StringUtils.isValidString(message)) {
            return;
        }
        Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show();
    }

    /** Tells the user that there is no network connection. */
    public void showNoInternetSnackBar() {
        showSnackBar(getString(R.string.no_internet_message));
    }

    /** True while the vote bottom sheet is on screen. */
    public boolean isVoteBottomSheetDialogShowing() {
        return voteBottomSheetDialogShowing;
    }

    /**
     * Back from a deal's shop (the feed stored it as the click-out deal), the user is asked once
     * to vote on that deal in the vote bottom sheet; the listener hears of the vote.
     */
    public void checkConditionToShowVotePopup(VoteBottomSheet.DismissListener listener) {
        // A fresh AppPreferences is read on every call, so a permalink stored by the feed just
        // before is seen.
        String permalink = new AppPreferences(this).getClickoutDealPermalink();
        // A sheet already on screen, or no stored permalink, means nothing is shown.
        if (voteBottomSheetDialogShowing || !StringUtils.isValidString(permalink)) {
            return;
        }
        try {
            VoteBottomSheet sheet = new VoteBottomSheet(this, DealRepository.findDealByPermalink(permalink), listener);
            // The flag is set only after the sheet is built, so a thrown ApiException leaves it
            // false and a later call can try again.
            voteBottomSheetDialogShowing = true;
            // The sheet's lifecycle ends when it is dismissed, however that happens.
            sheet.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    voteBottomSheetDialogShowing = false;
                }
            });
            sheet.show();
        } catch (ApiException e) {
            // The deal is no longer stored: nothing to vote on.
        }
    }

    /** Inflates the main menu: search, chat, and the submit menu with its kinds of post. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // findItem returns null for an id missing from menu_main, so these fields may be null, and
        // they stay null until the menu is first created.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        mSearchMenuItem = menu.findItem(R.id.menu_search);
        mChatMenuItem = menu.findItem(R.id.menu_chat);
        itemSubmit = menu.findItem(R.id.menu_submit);
        mDealMenuItem = menu.findItem(R.id.menu_submit_deal);
        mDiscussionMenuItem = menu.findItem(R.id.menu_submit_discussion);
        mCouponMenuItem = menu.findItem(R.id.menu_submit_coupon);
        mFeedbackMenuItem = menu.findItem(R.id.menu_submit_feedback);
        // Returning true makes the menu visible.
        return true;
    }
}
