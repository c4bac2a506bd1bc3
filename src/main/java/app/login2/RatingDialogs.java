/*
 * Groups static helpers for the rating flow: starting the Play in-app review, deciding when to ask
 * for it, and showing two custom dialogs. checkRatingPrompt reads the usage JSON kept by
 * AppUsageCheckTask. After enough opened days it calls requestReview and marks the feedback popup
 * as shown, which makes later checks return early. requestReview fetches review info, and
 * launchReview then starts the flow, with errors sent to Crashlytics.
 */
package app.login2;

import app.core.AppPreferences;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.crash.ErrorReporter;

import logging.Logger;

import app.util.StringUtils;

import api.CommonApi;

import com.galroro.app.DDApplication;
import com.galroro.app.R;
import com.galroro.app.myzone.activity.BadgesActivity;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.DDImageView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingDialogs {

    static void showRatingDialog(Activity activity, String strImgUrl, String message) {
        buildRatingDialog(activity, strImgUrl, message);
    }

    /**
     * A null context returns without requesting; otherwise the request completes asynchronously in
     * launchReview.
     */
    public static void requestReview(Context context) {
        if (context == null) {
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> reviewManagerTask = manager.requestReviewFlow();
        reviewManagerTask.addOnCompleteListener((Task<ReviewInfo> request) -> launchReview(manager, context, request));
    }

    private static void logTaskError(Task<Void> voidTask) {
        if (voidTask.getException() != null) {
            voidTask.getException().printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(voidTask.getException());
        }
    }

    /**
     * Requires an Activity context, because the context is cast to Activity to launch the flow. A
     * failed info request is printed and recorded, and the flow's own result is checked only for
     * an exception.
     */
    private static void launchReview(ReviewManager manager, Context context, Task<ReviewInfo> request) {
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            Task<Void> flowTask = manager.launchReviewFlow((android.app.Activity) context, reviewInfo);
            flowTask.addOnCompleteListener(task -> logTaskError(task));
        } else if (request.getException() != null) {
            request.getException().printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(request.getException());
        }
    }

    public static void checkRatingPrompt(FragmentActivity activity) {
        Logger.log();
        AppPreferences prefs = DDApplication.getInstance().getSessionManager();
        int ratingStatus = prefs.getRatingStatus();
        // Nothing is requested once feedback was asked for or while the rating status is not 1.
        if (prefs.getFeedbackPopup() || 1 != ratingStatus) {
            return;
        }
        String strUsageData = prefs.getAppUsageData();
        if (StringUtils.isValidString(strUsageData)) {
            try {
                JSONObject usageObj = new JSONObject(strUsageData);
                // A missing day count defaults to 1. The review is requested from 45 opened days
                // upward when the popup was not shown today, so 45 triggers it and 44 does not.
                int daysAppOpened = usageObj.optInt("days_app_opened", 1);
                boolean isRatingPopupShownToday = usageObj.optBoolean("rating_popup_shown_today", false);
                if (daysAppOpened >= 45 && !isRatingPopupShownToday) {
                    Logger.log();
                    requestReview(activity);
                    // The flag is set right after the request, without waiting for the review's
                    // outcome, so the early return above blocks every later prompt.
                    prefs.setFeedbackPopup(true);
                }
            } catch (JSONException e) {
                ErrorReporter.report(e);
            }
        }
    }

    /**
     * Builds a dialog without a title from app_rating_dialog, showing the message and an image
     * loaded from the given URL.
     */
    private static void buildRatingDialog(Activity activity, String strImgUrl, String message) {
        final AppPreferences prefs = DDApplication.getInstance().getSessionManager();

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_rating_dialog);

        TextView txtDesc = dialog.findViewById(R.id.txt_description);
        DDImageView imgGift = dialog.findViewById(R.id.img_giveaway);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnRate = dialog.findViewById(R.id.btn_rate);
        txtDesc.setText(message);
        imgGift.loadImage(strImgUrl);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Inside BadgesActivity the activity is recreated instead of opening another copy;
                // anywhere else the badges screen opens for the current user id.
                if (activity instanceof BadgesActivity) {
                    activity.recreate();

                } else {
                    BadgesActivity.startBadgesActivity(activity, prefs.getUserIdValue(), 0);
                }

            }
        });

        // Every time the dialog appears, clearSession is called on a new CommonApi.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                CommonApi commonApi = new CommonApi();
                commonApi.clearSession();
            }
        });

        dialog.show();
    }

    /**
     * Does nothing for a null or finishing activity; otherwise it posts the dialog to the UI
     * thread, so it can be called from a background thread.
     */
    public static void showRatingDialogOnUiThread(final Activity activity, final String url, final String message) {
        if (activity != null && !activity.isFinishing()) {
            (activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRatingDialog(activity, url, message);
                }
            });
        }
    }

    //show dialog for rating
    public static void showInfoDialog(Context context, String title, String message) {
        // The context is cast to AppCompatActivity to check isFinishing, so it must be one. Title
        // and message are set only when valid; otherwise the layout's own text remains.
        if (context != null && !((AppCompatActivity) context).isFinishing()) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (dialog.getWindow() != null) {
                // Sets the window background to transparent, so only the layout's own drawing is
                // visible around the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialog.setContentView(R.layout.item_dialog_rate);
            if (StringUtils.isValidString(title)) {
                TextView txtTitle = dialog.findViewById(R.id.dialog_title);
                txtTitle.setText(title);
            }
            if (StringUtils.isValidString(message)) {
                HtmlTextView txtMsg = dialog.findViewById(R.id.tv_dialog_message);
                txtMsg.setText(message);
            }

            dialog.show();
        }
    }
}
