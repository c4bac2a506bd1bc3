/*
 * Shows a report dialog in which the user either confirms a deal's expired or active status or
 * types a reason. The click handler sends that text through PostActions.toggleLike with the stored
 * report type. Success or failure then goes to the TopicActionListener. isDeal and isActive are
 * set only by the six-argument constructor, and the four-argument one leaves both false, so those
 * dialogs read the typed reason. onCreate applies the deal texts first and the reportType 2 texts
 * after them, so the admin title wins when both apply.
 */
package app.report;

import app.reactions.TopicActionListener;

import api.PostActions;

import app.login2.UiUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.network.ApiError;

import app.util.NetworkUtils;

import app.util.AndroidUtils;

import analytics.AnalyticsHelper;

import com.galroro.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class CommentOptionsDialog extends Dialog implements View.OnClickListener,
        PostActions.ActionListener {

    /**
     * Must be an AppCompatActivity, because submitReport casts it before showing progress.
     */
    private final Context context;
    private final TopicActionListener callback;

    private Dialog progressDialog;

    private final String targetId;
    /**
     * Passed to toggleLike on every submission. The value 2 also switches the title, message and
     * hint in onCreate.
     */
    private int reportType;

    private TextInputLayout reasonLayout;
    private EditText reasonInput;
    private boolean isDeal;
    private boolean isActive;

    /**
     * Leaves isDeal and isActive false, so the report text comes from the reason field.
     */
    public CommentOptionsDialog(@NonNull Context context, String targetId,
                                TopicActionListener callback, int reportType) {
        super(context);
        this.context = context;
        this.targetId = targetId;
        this.callback = callback;
        this.reportType = reportType;
    }

    private void submitReport(String type, String id) {
        // When offline, no request is sent. The listener gets the network message and then false.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onReportRequested(
                    context.getResources().getString(R.string.error_network)
            );
            callback.onBookmarkToggled(false);
            return;
        }
        Context appContext = context;
        if (!((AppCompatActivity) appContext).isFinishing()) {
            // progressDialog stays null if the activity is finishing, and the dismiss calls then
            // receive null.
            progressDialog = UiUtils.showProgressDialog(context);
        }
        // Each submission creates a fresh PostActions that reports back to this dialog.
        new PostActions()
                .setActionListener(this)
                .toggleLike(type, id, reportType);
    }

    @Override
    public void onFailure(ApiError error) {
        // Failure reports the error message and then false, in the same order as the offline path.
        UiUtils.dismissProgressDialog(context, progressDialog);
        callback.onReportRequested(error.getMessage());
        callback.onBookmarkToggled(false);
    }

    @Override
    public void onSuccess() {
        // The event is tracked before the dialog is dismissed and the listener receives the
        // success message and true.
        AnalyticsHelper.trackEvent("Posts", "report_admin", "Deal Details");
        UiUtils.dismissProgressDialog(context, progressDialog);
        callback.onReportRequested(
                context.getResources().getString(R.string.message_report_sent)
        );
        callback.onBookmarkToggled(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_report) {
            String type = "";
            // For deals the text is fixed by isActive: "Deal Expired" when inactive and "Deal
            // Active" otherwise.
            if (isDeal) {
                if (!isActive)
                    type = "Deal Expired";
                else
                    type = "Deal Active";
                reasonLayout.setVisibility(View.GONE);
            } else {
                // The reason is trimmed, so "  spam " is sent as "spam" and an input of only
                // spaces becomes empty.
                type = reasonInput.getText().toString().trim();
                reasonLayout.setVisibility(View.VISIBLE);
                reasonInput.getText().toString().trim();
            }
            // A non-empty text is submitted and the dialog closes at once, so the response arrives
            // after the dialog has gone. An empty text leaves the dialog open with an error on the
            // reason field.
            if (!type.isEmpty()) {
                submitReport(type, targetId);
                if (isShowing())
                    dismiss();
            } else {
                UiUtils.showInputError(
                        reasonLayout,
                        context.getResources().getString(R.string.error_empty_description)
                );
            }
        } else if (id == R.id.btn_cancel) {
            // Cancel only closes the dialog and sends nothing to the listener.
            if (isShowing())
                dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }


        setContentView(R.layout.dialog_deal_report);
        // The dialog closes only through its two buttons or a back press.
        setCanceledOnTouchOutside(false);

        AndroidUtils.toggleKeyboard(context);

        final TextView dialogTitle = (TextView) findViewById(R.id.dialog_title);
        final TextView dialogMessage = (TextView) findViewById(R.id.dialog_message);
        final Button btnPositive = (Button) findViewById(R.id.btn_report);
        final Button btnNegative = (Button) findViewById(R.id.btn_cancel);

        reasonLayout = (TextInputLayout) findViewById(R.id.reason_input_layout);
        reasonInput = (EditText) findViewById(R.id.edit_reason);

        // Bind click listeners
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);


        // Deal dialogs hide the reason field. Only the active case replaces the message text,
        // while the expired case keeps the layout's message.
        if (isDeal) {
            reasonLayout.setVisibility(View.GONE);
            if (!isActive) {
                dialogTitle.setText(context.getString(R.string.btn_report_expired));
            } else {
                dialogTitle.setText(context.getString(R.string.btn_report_active));
                dialogMessage.setText(context.getString(R.string.add_report_muliple));
            }
            dialogMessage.setVisibility(View.VISIBLE);
        }

        // Runs after the deal branch, so for type 2 it overrides the title, hides the message and
        // sets the field's hint.
        if (reportType == 2) {
            dialogTitle.setText(context.getString(R.string.title_report_admin));
            dialogMessage.setVisibility(View.GONE);
            reasonLayout.setHint(context.getString(R.string.hint_report_desc));
        }

    }

    /**
     * The only constructor that sets the deal flags.
     */
    public CommentOptionsDialog(@NonNull Context context, String targetId,
                                TopicActionListener callback, int reportType,
                                boolean isDeal, boolean isActive) {
        super(context);
        this.context = context;
        this.targetId = targetId;
        this.callback = callback;
        this.reportType = reportType;
        this.isDeal = isDeal;
        this.isActive = isActive;
    }
}
