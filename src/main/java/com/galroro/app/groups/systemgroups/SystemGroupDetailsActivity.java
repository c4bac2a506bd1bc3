/*
 * Shows one group, named by a permalink that comes from an extra or from the last path segment of
 * a link. The group is loaded through GroupManager, with this activity as both the load callback
 * and the detail view; each answer goes through showGroup, which sets the title and the follow
 * button. A tap on the button sends one of two GroupManager requests, chosen by the current
 * subscription. Their answers come back through onFollowChanged or onFollowError. The follow
 * button stays hidden, and taps are ignored, until the first load has set the group.
 */
package com.galroro.app.groups.systemgroups;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import api.GroupManager;

import app.network.ApiError;
import app.network.api.ResponseCallback;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;

/**
 * One group or category, opened from the group lists with its permalink or from a link
 * /groups|channels|categories/{permalink}. The group is loaded by permalink; its name stands in
 * the toolbar, the follow button joins or leaves it, and SystemGroupsFragment shows its deals.
 */
public class SystemGroupDetailsActivity extends BaseActivity
        implements ResponseCallback<DDModel>, GroupManager.GroupDetailView {

    /**
     * The intent keys; only the permalink key is read back, in getIntentData.
     */
    static final String EXTRA_PERMALINK = "permalink";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_TYPE = "type";

    private String permalink;
    private Groups group;
    private GroupManager presenter;
    private Button followButton;

    public static void start(Context context, String permalink) {
        context.startActivity(new Intent(context, SystemGroupDetailsActivity.class)
                .putExtra(EXTRA_PERMALINK, permalink));
    }

    /**
     * Does the same as start, under a second name.
     */
    public static void launchWithPermalink(Context context, String permalink) {
        start(context, permalink);
    }

    /** Opens the group of a list row; the row's position and the list's type travel along. */
    public static void launchWithPositionAndType(Activity activity, String permalink, int position, String type) {
        activity.startActivity(new Intent(activity, SystemGroupDetailsActivity.class)
                .putExtra(EXTRA_PERMALINK, permalink)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_group_details;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // An explicit extra wins; the link is read only when the extra is missing.
        permalink = intent.getStringExtra(EXTRA_PERMALINK);
        Uri uri = intent.getData();
        // A link carries the permalink as its last path segment.
        if (permalink == null && uri != null) {
            // For example, a link whose path is /groups/weekend-deals gives the permalink
            // weekend-deals.
            permalink = uri.getLastPathSegment();
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is the action bar, so the group's name (the title) shows in it.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        followButton = findViewById(R.id.follow_button);
        // Hidden until showGroup has a group to act on.
        followButton.setVisibility(View.GONE);
        followButton.setOnClickListener(v -> toggleFollow());
        // Load results arrive at onSuccess, onError and onEmpty; follow results arrive at the
        // GroupManager.GroupDetailView methods below.
        presenter = new GroupManager().setModelLoader(this).setDetailView(this);
        // With no permalink, nothing is fetched and the button never appears.
        if (permalink != null) {
            presenter.fetchGroupDetails(permalink, 1);
        }
        // The group's deals and coupons, in tabs under the group.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, SystemGroupsFragment.newInstance(permalink)).commit();
        }
    }

    /** Joins the group when the user is not in it, else leaves it; the answer updates the button. */
    private void toggleFollow() {
        if (group == null) {
            return;
        }
        // The button stays disabled until an answer arrives, so repeated taps cannot send more
        // requests; showGroup or onFollowError turns it back on.
        followButton.setEnabled(false);
        // The current subscription picks the request: fetchGroupStatus when the user is in the
        // group, fetchGroupSettings when not.
        if (group.getSubscribedByCurrentUser()) {
            presenter.fetchGroupStatus(permalink);
        } else {
            presenter.fetchGroupSettings(permalink);
        }
    }

    private void showGroup(Groups loaded) {
        group = loaded;
        setTitle(group.getName());
        followButton.setVisibility(View.VISIBLE);
        followButton.setEnabled(true);
        // The label names what the next tap does: leave when subscribed, join when not.
        followButton.setText(group.getSubscribedByCurrentUser() ? R.string.leave_group : R.string.join_group);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        // Every successful load replaces the shown group and turns the button on again.
        showGroup(model.group);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        // A failed load only shows a toast; if it was the first load, the button stays hidden.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty: an empty answer changes nothing on screen.
     */
    @Override
    public void onEmpty(int page, int requestCode) {
    }

    /** The answer to joining. */
    @Override
    public void onGroupSaved(DDModel models, String message) {
        onFollowChanged(models);
    }

    @Override
    public void onGroupSaveError(ApiError error, String message) {
        onFollowError(error);
    }

    /** The answer to leaving. */
    @Override
    public void onGroupDetailLoaded(DDModel models, String message) {
        onFollowChanged(models);
    }

    @Override
    public void onGroupDetailError(ApiError error, String message) {
        onFollowError(error);
    }

    private void onFollowChanged(DDModel models) {
        if (models.message != null) {
            Toast.makeText(this, models.message, Toast.LENGTH_SHORT).show();
        }
        // Falls back to the current group when the answer has none; the label then stays the same
        // and the button is turned back on.
        showGroup(models.group != null ? models.group : group);
    }

    private void onFollowError(ApiError error) {
        // Turned back on so the user can try again; the label and the group stay as they were.
        followButton.setEnabled(true);
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
