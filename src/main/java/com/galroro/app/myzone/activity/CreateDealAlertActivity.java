/*
 * Form for a single deal alert's keywords, started for a result by startCreateDealAlert. Given a
 * permalink, onCreate asks the presenter for that alert, and onAlertLoaded fills the field;
 * without one the form starts empty. Submit sends the trimmed keywords to create or update the
 * alert. onAlertsLoaded returns RESULT_OK with the server's permalink and the caller's list
 * position, then closes.
 */
package com.galroro.app.myzone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import api.DealAlertPresenter;
import app.network.ApiError;

import com.galroro.app.R;
import com.galroro.network.model.LorsaTra;

import java.util.HashMap;
import java.util.Map;

/**
 * Form of one deal alert: its keywords. Without a permalink it creates an alert, with one it loads
 * and edits that alert; either way the caller gets RESULT_OK once the server kept it.
 */
public class CreateDealAlertActivity extends AppCompatActivity implements DealAlertPresenter.DealAlertListCallback {

    /**
     * Read in onCreate to tell editing from creating, and sent back in the result.
     */
    static final String EXTRA_PERMALINK = "permalink";
    /**
     * Passed through untouched to the result; -1 if the caller gave none.
     */
    static final String EXTRA_POSITION = "position";

    private DealAlertPresenter presenter;
    private EditText keywordsInput;
    private String permalink;

    /**
     * Uses LorsaTraActivity's request code, which that activity checks to reload its list.
     */
    public static void startCreateDealAlert(Activity activity, @Nullable String permalink, int position) {
        activity.startActivityForResult(new Intent(activity, CreateDealAlertActivity.class)
                .putExtra(EXTRA_PERMALINK, permalink)
                .putExtra(EXTRA_POSITION, position), LorsaTraActivity.REQUEST_EDIT_ALERT);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_deal_alert);
        keywordsInput = findViewById(R.id.name_input);
        presenter = new DealAlertPresenter(this);
        permalink = getIntent().getStringExtra(EXTRA_PERMALINK);
        // A null permalink means a new alert; no load is made.
        if (permalink != null) {
            presenter.fetchDealAlert(permalink);
        }
        findViewById(R.id.submit_button).setOnClickListener(v -> save());
        findViewById(R.id.cancel_button).setOnClickListener(v -> finish());
    }

    /** Sends the keywords; the server refuses blank ones. */
    private void save() {
        Map<String, String> options = new HashMap<>();
        options.put("keywords", keywordsInput.getText().toString().trim());
        // Same null check as onCreate: a new alert goes through loadAlerts, an existing one
        // through updateDealAlert with its permalink.
        if (permalink == null) {
            presenter.loadAlerts(options);
        } else {
            presenter.updateDealAlert(options, permalink);
        }
    }

    @Override
    public void onAlertsLoaded(LorsaTra lorsaTra, boolean pushNewAlert) {
        // The permalink comes from the server's answer, so a newly created alert's permalink
        // reaches the caller.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PERMALINK, lorsaTra.getPermalink())
                .putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, -1)));
        finish();
    }

    @Override
    public void onAlertLoaded(LorsaTra lorsaTra) {
        keywordsInput.setText(lorsaTra.getKeywords());
    }

    @Override
    public void onAlertError(ApiError error) {
        // The form stays open with its text, so the user can edit and submit again.
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
