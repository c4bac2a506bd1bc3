/*
 * Collects a coupon for a store and posts it through CouponPresenter, finishing with RESULT_OK
 * when the presenter reports success. The store field can be prefilled from the store_permalink
 * extra. onClick serves both buttons: cancel finishes at once, while submit checks store, title
 * and code in that order and stops at the first missing one. Description, expiry date and link are
 * added only when filled.
 */
package com.galroro.app.submit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;

import java.util.HashMap;
import java.util.Map;

import api.CouponPresenter;
import app.databinding2.LoginFormBinding3;
import app.login2.UiUtils;
import app.util.StringUtils;

/**
 * The form to add a coupon of a store: the store (filled in from a "stores/{store_permalink}/coupons/new"
 * link), a title, the code, and optionally a description, an expiry date and the offer's link. It is
 * posted through CouponPresenter as a coupon topic. Store, title and code are required. On success
 * the screen finishes with RESULT_OK and the coupon's permalink.
 */
public class SubmitCouponActivity extends BaseActivity implements View.OnClickListener,
        CouponPresenter.CouponDetailCallback {

    /** The store's permalink: the deep link's placeholder, and the extra its route passes on. */
    public static final String EXTRA_STORE = "store_permalink";

    /** The form's views. */
    LoginFormBinding3 binding;

    private String storePermalink;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_coupon;
    }

    @Override
    protected void getIntentData(Intent intent) {
        storePermalink = intent.getStringExtra(EXTRA_STORE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (LoginFormBinding3) ddLayoutBinding.contentStub.getBinding();
        setToolbar(binding.toolbarBinding.toolbar, getString(R.string.submit_coupon_title), true);
        // The prefilled value is only a default; the store is read back from the field on submit,
        // so the user can change it.
        if (StringUtils.isValidString(storePermalink)) {
            binding.categoryInput.setText(storePermalink);
        }
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel finishes without setting a result.
        if (view == binding.cancelButton) {
            finish();
            return;
        }
        String store = SubmitDiscussionActivity.textOf(binding.categoryInput);
        String title = SubmitDiscussionActivity.textOf(binding.titleInput);
        // The binding's fields are used as they stand: emailInput carries the code, passwordInput
        // the description, phoneInput the expiry date, searchInput the link and categoryInput the
        // store.
        String code = SubmitDiscussionActivity.textOf(binding.emailInput);
        String required = getString(R.string.submit_field_required);
        // Errors from the previous attempt are cleared first, so only the field that fails now
        // shows one.
        binding.categoryInput.setError(null);
        binding.titleLayout.setError(null);
        binding.emailLayout.setError(null);
        // Each check returns at once, so with all three fields empty only the store shows an
        // error.
        if (!StringUtils.isValidString(store)) {
            binding.categoryInput.setError(required);
            return;
        }
        if (!StringUtils.isValidString(title)) {
            UiUtils.showInputError(binding.titleLayout, required);
            return;
        }
        if (!StringUtils.isValidString(code)) {
            UiUtils.showInputError(binding.emailLayout, required);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("store_permalink", store);
        params.put("title", title);
        params.put("coupon_code", code);
        String[][] optional = {
                {"description", SubmitDiscussionActivity.textOf(binding.passwordInput)},
                {"expiry_date", SubmitDiscussionActivity.textOf(binding.phoneInput)},
                {"deal_url", SubmitDiscussionActivity.textOf(binding.searchInput)}};
        for (String[] field : optional) {
            // Optional fields that fail StringUtils.isValidString are left out of the request
            // rather than sent empty.
            if (StringUtils.isValidString(field[1])) {
                params.put(field[0], field[1]);
            }
        }
        // Stays disabled until onDetailError re-enables it; a success finishes the screen.
        binding.submitButton.setEnabled(false);
        new CouponPresenter().setDetailCallback(this).loadCouponsForFilter(params);
    }

    @Override
    public void onDetailLoaded(DDModel detailModel) {
        Intent result = new Intent();
        // Without a deal in the answer, the result is still RESULT_OK, just with no permalink
        // extra.
        if (detailModel.deal != null) {
            result.putExtra(SubmitDiscussionActivity.EXTRA_PERMALINK, detailModel.deal.getPermalink());
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onDetailError(String errorMsg) {
        binding.submitButton.setEnabled(true);
        showSnackBar(errorMsg);
    }
}
