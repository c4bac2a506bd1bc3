/*
 * One page of an onboarding flow showing an image, a title and a description. newInstance maps
 * page ids 0 to 3 to resource ids and stores them with the id in the arguments bundle.
 * onCreateView reads those values from saved state when it exists and otherwise from the
 * arguments, and onSaveInstanceState writes the same keys back, so a recreated fragment shows the
 * same page. The image is sized from the display size so it keeps a fixed aspect ratio.
 */
package app.onboarding;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import logging.Logger;

import com.galroro.app.R;

public class OnboardingFragment extends Fragment {

    protected AppCompatImageView imageView;
    protected AppCompatTextView titleView;
    protected AppCompatTextView descriptionView;
    /**
     * Zero means no image and leaves the layout's own image in place.
     */
    private int imageResId;
    private int titleResId;
    private int descriptionResId;
    private int screenWidth;
    private int screenHeight;
    /**
     * Also set as the tag of the page's root view.
     */
    private int pageId;

    public static OnboardingFragment newInstance(int id) {
        Bundle args = new Bundle();
        OnboardingFragment fragment = new OnboardingFragment();

        args.putInt("id", id);

        // Any other id is logged and leaves only "id" in the bundle, so the image, title and
        // description later read back as 0.
        switch (id) {
            case 0:
                args = putResourceArgs(args, R.drawable.onboarding_image_1, R.string.onboarding_title_1,
                        R.string.onboarding_description_1);
                break;

            case 1:
                args = putResourceArgs(args, R.drawable.onboarding_image_2, R.string.onboarding_title_2,
                        R.string.onboarding_description_2);
                break;

            case 2:
                args = putResourceArgs(args, R.drawable.onboarding_image_3, R.string.onboarding_title_3,
                        R.string.onboarding_description_3);
                break;

            case 3:
                args = putResourceArgs(args, R.drawable.onboarding_image_4, R.string.onboarding_title_4,
                        R.string.onboarding_description_4);
                break;

            default:
                Logger.log("initFragment case not found : " + id);
                break;
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the three resource ids into the given bundle and returns the same bundle.
     */
    private static Bundle putResourceArgs(Bundle bundle, int imageResId, int titleResId, int descriptionResId) {
        bundle.putInt("image", imageResId);
        bundle.putInt("title", titleResId);
        bundle.putInt("description", descriptionResId);

        return bundle;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding, container, false);

        // Saved state wins over the arguments; missing keys read as 0 from getInt.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            pageId = savedInstanceState.getInt("id");
            imageResId = savedInstanceState.getInt("image");
            titleResId = savedInstanceState.getInt("title");
            descriptionResId = savedInstanceState.getInt("description");
        }

        view.setTag(pageId);

        imageView = (AppCompatImageView) view.findViewById(R.id.ivimage);
        titleView = (AppCompatTextView) view.findViewById(R.id.tvtitle);
        descriptionView = (AppCompatTextView) view.findViewById(R.id.tvdescription);

        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
        }

        titleView.setText(titleResId);
        descriptionView.setText(descriptionResId);

        // Requires an attached activity; the display size is in pixels.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        float IMAGE_HEIGHT_FACTOR = 0.7f;

        double IMAGE_WIDTH_FACTOR = 0.8;

        // Fixed height-to-width ratio of the intro images
        float ASPECT_RATIO = 1.188223f;

        // On a 1080x1920 display, 1920 × 0.7 / 1.188223 rounds to 1131, which exceeds the 864 px
        // limit (1080 × 0.8), so width becomes 864 and height rounds to 1027; on 1920x1080, width
        // 636 fits and height is 756.
        int width = Math.round((screenHeight * IMAGE_HEIGHT_FACTOR) / ASPECT_RATIO);
        int height;

        if (width > (int) (screenWidth * IMAGE_WIDTH_FACTOR)) {
            width = (int) (screenWidth * IMAGE_WIDTH_FACTOR);
            height = Math.round(width * ASPECT_RATIO);
        } else {
            height = Math.round(screenHeight * IMAGE_HEIGHT_FACTOR);
        }

        // The cast assumes the image view's parent is a RelativeLayout.
        RelativeLayout.LayoutParams glp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        glp.width = width;
        glp.height = height;

        imageView.setLayoutParams(glp);

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("id", pageId);
        // The id and the three resource ids are written before the superclass saves its own state,
        // using the same keys onCreateView reads.
        super.onSaveInstanceState(putResourceArgs(outState, imageResId, titleResId, descriptionResId));
    }

}
