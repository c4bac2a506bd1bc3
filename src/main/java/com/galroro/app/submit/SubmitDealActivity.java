/*
 * Collects a deal from the form and sends it, with the cover image uploaded first on its own.
 * Picking an image reads it into memory, previews it and starts the upload. onUploaded keeps the
 * returned address in imageUrl, and submit later copies it into the request, so the upload has to
 * answer before submit for the deal to carry an image. submit checks the link and title, builds
 * the parameter map, disables the submit button and hands the map to PostActions. Its callbacks
 * either finish the screen with the permalink or turn the button back on. The edit target and the
 * forum both come from the starting intent, read in getIntentData.
 */
package com.galroro.app.submit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.ImageUploadModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import api.ImageUploadPresenter;
import api.PostActions;
import app.databinding2.PostEditorBinding;
import app.login2.UiUtils;
import app.network.ApiError;
import app.util.StringUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The form to post a deal: its link, title, price, description and a cover image. The picked image
 * is uploaded at once (ImageUploadPresenter) and the deal carries the address the server gave it;
 * the deal itself goes out through PostActions as a new topic, or as an edit when the screen was
 * started with a topic's permalink. A deal opened from a forum's "topics/new" link is posted into
 * that forum. A link and a title are required. On success the screen finishes with RESULT_OK and
 * the deal's permalink.
 */
public class SubmitDealActivity extends BaseActivity implements View.OnClickListener,
        PostActions.DealDetailListener, ImageUploadPresenter.ImageUploadListener {

    /** The permalink of the topic to edit, or of the deal just posted in the result. */
    public static final String EXTRA_PERMALINK = "permalink";

    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    static final int REQUEST_PICK_IMAGE = 401;

    /** The form's views. */
    PostEditorBinding binding;

    /**
     * Set from EXTRA_PERMALINK; a non-empty value makes submit edit that topic instead of posting
     * a new one.
     */
    private String permalink;
    /**
     * Taken from the intent's data link; null when there is no link or it has nothing after a
     * "forums" segment, and then no forum_permalink is sent.
     */
    private String forumPermalink;
    /** The address of the uploaded cover image, or null while there is none. */
    private String imageUrl;

    /** Opens the form for a new deal (permalink null or empty) or for editing the given topic. */
    public static void launch(AppCompatActivity activity, @Nullable String permalink, int requestCode) {
        // The permalink goes into the extra as given; getIntentData reads it back and submit
        // chooses between edit and new post from it.
        Intent intent = new Intent(activity, SubmitDealActivity.class);
        intent.putExtra(EXTRA_PERMALINK, permalink);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_deal;
    }

    @Override
    protected void getIntentData(Intent intent) {
        permalink = intent.getStringExtra(EXTRA_PERMALINK);
        // Reads the intent's data Uri, so a link such as .../forums/laptops/topics/new gives
        // "laptops".
        forumPermalink = SubmitDiscussionActivity.forumOf(intent.getData());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form's views come from the base activity's content stub binding rather than from a
        // fresh inflation.
        binding = (PostEditorBinding) ddLayoutBinding.contentStub.getBinding();
        setToolbar(binding.toolbarBinding.toolbar, getString(R.string.submit_deal_title), true);
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
        binding.removeImage.setOnClickListener(this);
        // The remove button stays hidden until an upload answers with an address.
        binding.removeImage.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // One listener serves all four buttons, and each branch matches the clicked view by
        // identity.
        if (view == binding.submitButton) {
            submit();
        } else if (view == binding.cancelButton) {
            finish();
        } else if (view == binding.coverImage) {
            // The picker's answer arrives in onActivityResult under REQUEST_PICK_IMAGE.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, REQUEST_PICK_IMAGE);
        } else if (view == binding.removeImage) {
            // Clearing imageUrl is what drops the image from the deal, because submit sends
            // image_url only when it is set.
            imageUrl = null;
            binding.coverImage.setImageDrawable(null);
            binding.removeImage.setVisibility(View.GONE);
        }
    }

    /** Checks the required fields, then posts the deal; an empty required field stops here. */
    private void submit() {
        String link = SubmitDiscussionActivity.textOf(binding.urlInput);
        String title = SubmitDiscussionActivity.textOf(binding.titleInput);
        // Old errors are cleared first, so a field fixed since the last try loses its message.
        // Each check returns, so only the first empty required field gets an error.
        binding.urlLayout.setError(null);
        binding.titleLayout.setError(null);
        if (!StringUtils.isValidString(link)) {
            UiUtils.showInputError(binding.urlLayout, getString(R.string.submit_field_required));
            return;
        }
        if (!StringUtils.isValidString(title)) {
            UiUtils.showInputError(binding.titleLayout, getString(R.string.submit_field_required));
            return;
        }
        // Optional fields go in only when they have text, so an empty price or description is left
        // out of the request rather than sent empty.
        Map<String, String> params = new HashMap<>();
        params.put("deal_url", link);
        params.put("title", title);
        putIfGiven(params, "current_price", SubmitDiscussionActivity.textOf(binding.priceInput));
        putIfGiven(params, "description", SubmitDiscussionActivity.textOf(binding.descriptionInput));
        putIfGiven(params, "image_url", imageUrl);
        putIfGiven(params, "forum_permalink", forumPermalink);
        // The button stays disabled until PostActions answers, so a second tap can't send the deal
        // twice. onDealError turns it back on and onDealLoaded finishes the screen.
        binding.submitButton.setEnabled(false);
        PostActions actions = new PostActions().setDetailListener(this);
        // With a topic permalink, the same parameters edit that topic; otherwise they are posted
        // as a new one.
        if (StringUtils.isValidString(permalink)) {
            actions.submitPostEdit(permalink, params, null, 0, 0, false, null);
        } else {
            actions.loadFilteredPosts(params, null, 0, 0, false, null);
        }
    }

    private static void putIfGiven(Map<String, String> params, String name, @Nullable String value) {
        if (StringUtils.isValidString(value)) {
            params.put(name, value);
        }
    }

    /** The picked image is shown and uploaded; its address arrives in onUploaded. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a Uri is ignored, and any
        // previous image stays as it was.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            // The whole file is copied into memory in 8 KB chunks because the bytes serve twice:
            // as the upload body and for the preview bitmap.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            // The content resolver's MIME type labels the body, with image/jpeg when it reports
            // none. The part's file name is always image.jpg.
            String type = getContentResolver().getType(uri);
            RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/jpeg"), bytes.toByteArray());
            // The preview shows before the upload answers; onUploadError clears it again.
            binding.coverImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size()));
            new ImageUploadPresenter(this).uploadImage(MultipartBody.Part.createFormData("image", "image.jpg", body));
        } catch (IOException e) {
            // A read failure shows the exception's message, and no upload starts.
            showSnackBar(e.getMessage());
        }
    }

    @Override
    public void onUploaded(ImageUploadModel model) {
        // A reply without image addresses leaves imageUrl as it was and the remove button hidden.
        if (model == null || model.getImageUrls() == null) {
            return;
        }
        // The deal carries the original-size address.
        imageUrl = model.getImageUrls().getOriginal();
        binding.removeImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUploadError(ApiError error) {
        // Clears the preview that was shown when the image was picked.
        binding.coverImage.setImageDrawable(null);
        showSnackBar(error.getMessage());
    }

    @Override
    public void onDealLoaded(DDModel deal, int position) {
        // The permalink extra is added only when the response holds a deal; the result is
        // RESULT_OK either way.
        Intent result = new Intent();
        if (deal != null && deal.deal != null) {
            result.putExtra(EXTRA_PERMALINK, deal.deal.getPermalink());
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onDealError(String message, int position) {
        // Turns the button disabled in submit back on, so the user can try again with the form as
        // it is.
        binding.submitButton.setEnabled(true);
        showSnackBar(message);
    }
}
