/*
 * Collects a discussion title and posts it as a new topic, optionally into a forum. The forum
 * comes from EXTRA_FORUM, with the intent's data link parsed by forumOf as the fallback. forumOf
 * and textOf also serve the deal and feedback forms. A tap on submit checks the title, disables
 * the button and sends the parameters through PostActions. Its callbacks finish the screen with
 * the new permalink or turn the button back on.
 */
package com.galroro.app.submit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.PostActions;
import app.databinding2.DealEditBindingBase;
import app.login2.UiUtils;
import app.util.StringUtils;

/**
 * The form to start a discussion: a title, posted through PostActions as a new topic of the forum
 * the screen was opened for (the host's selected forum, or the forum of a "forums/{forum}/topics/new"
 * link); without one the server files it in its general forum. The title is required. On success
 * the screen finishes with RESULT_OK and the topic's permalink.
 */
public class SubmitDiscussionActivity extends BaseActivity implements View.OnClickListener,
        PostActions.DealDetailListener {

    /**
     * Key of the new topic's permalink in the result intent.
     */
    public static final String EXTRA_PERMALINK = "permalink";
    /**
     * The forum permalink extra; when it is missing or empty, getIntentData falls back to the data
     * link.
     */
    public static final String EXTRA_FORUM = "forum_permalink";

    /** The form's views. */
    DealEditBindingBase binding;

    private String forumPermalink;

    /** Opens the form; permalink is the topic it starts from, null or empty for none. */
    public static void startWithPermalink(AppCompatActivity activity, @Nullable String permalink, int requestCode) {
        // Passes no forum, so the forum can only come from the intent's data link.
        startWithPermalinkAndForum(activity, permalink, null, requestCode);
    }

    /** Opens the form for a discussion in the given forum. */
    public static void startWithPermalinkAndForum(AppCompatActivity activity, @Nullable String permalink,
            @Nullable String forum, int requestCode) {
        Intent intent = new Intent(activity, SubmitDiscussionActivity.class);
        intent.putExtra(EXTRA_PERMALINK, permalink);
        intent.putExtra(EXTRA_FORUM, forum);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The forum of a ".../forums/{forum}/topics/new" link, or null for any other or no link. */
    @Nullable
    static String forumOf(@Nullable Uri link) {
        if (link == null) {
            return null;
        }
        // Finds the first "forums" segment and returns the one after it, whatever follows.
        // /forums/laptops/topics/new and /forums/laptops both give "laptops", while a path ending
        // in "forums" gives null.
        List<String> segments = link.getPathSegments();
        int at = segments.indexOf("forums");
        return at >= 0 && at + 1 < segments.size() ? segments.get(at + 1) : null;
    }

    /** The trimmed text of a field. */
    static String textOf(TextView field) {
        // A field with no text yields "" rather than null, and trimming makes a whitespace-only
        // entry empty, so the callers' required-field checks reject it.
        return field.getText() == null ? "" : field.getText().toString().trim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_discussion;
    }

    @Override
    protected void getIntentData(Intent intent) {
        forumPermalink = intent.getStringExtra(EXTRA_FORUM);
        // The extra wins; the link is read only when the extra is null or empty.
        if (!StringUtils.isValidString(forumPermalink)) {
            forumPermalink = forumOf(intent.getData());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DealEditBindingBase) ddLayoutBinding.contentStub.getBinding();
        // The binding keeps its included toolbar to itself; the toolbar is a child of the form's root.
        for (int i = 0; i < binding.rootLayout.getChildCount(); i++) {
            if (binding.rootLayout.getChildAt(i) instanceof Toolbar) {
                // Every Toolbar child found gets the title, because the loop does not stop after
                // the first one.
                setToolbar((Toolbar) binding.rootLayout.getChildAt(i), getString(R.string.submit_discussion_title), true);
            }
        }
        // Only the submit button is wired, so onClick treats every click as a submit.
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String title = textOf(binding.titleInput);
        // Clears the previous error before checking, so a corrected title no longer shows it.
        binding.titleLayout.setError(null);
        if (!StringUtils.isValidString(title)) {
            UiUtils.showInputError(binding.titleLayout, getString(R.string.submit_field_required));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        // Without a forum, the request has only the title.
        if (StringUtils.isValidString(forumPermalink)) {
            params.put("forum_permalink", forumPermalink);
        }
        // The button stays disabled until PostActions answers; onDealError turns it back on.
        binding.submitButton.setEnabled(false);
        new PostActions().setDetailListener(this).loadFilteredPosts(params, null, 0, 0, false, null);
    }

    @Override
    public void onDealLoaded(DDModel deal, int position) {
        Intent result = new Intent();
        // RESULT_OK is set even when the response has no deal, just without the permalink extra.
        if (deal != null && deal.deal != null) {
            result.putExtra(EXTRA_PERMALINK, deal.deal.getPermalink());
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onDealError(String message, int position) {
        binding.submitButton.setEnabled(true);
        showSnackBar(message);
    }
}
