/*
 * Shows a bottom sheet that obtains a coupon's code, copies it and then opens the coupon's link.
 * The coupon arrives as a parcelable argument read in onCreate. onViewCreated shows a loading view
 * and then takes one of two paths. If the code is blank, it fetches the code through
 * CouponPresenter, which answers through onCouponLoaded or onCouponError. If the code is already
 * there, it uses it directly. Once a code is known, copyCouponCode logs, copies and displays it,
 * and scheduleRedirect waits two seconds before opening the coupon URL or dismissing.
 */
package app.coupons;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.CouponPresenter;

import app.databinding2.ToolbarBinder;

import app.login2.UiUtils;

import app.network.ApiError;

import app.util.StringUtils;

import analytics.AnalyticsHelper;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.coupons.Coupons;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CouponBottomSheet extends BottomSheetDialogFragment implements CouponPresenter.CouponFetchCallback {

    /**
     * Read from the arguments in onCreate; it stays null when no arguments were set, which makes
     * onViewCreated dismiss the sheet.
     */
    private Coupons coupon;
    /**
     * Assigned in onCreateView, so it can only be used from onViewCreated onward.
     */
    private ToolbarBinder binding;

    /**
     * Stores the coupon under the "coupons" key that onCreate reads back, so the coupon is
     * restored with the fragment's arguments when the fragment is re-created.
     */
    public static CouponBottomSheet newInstance(Context context, Coupons coupons) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("coupons", coupons);
        CouponBottomSheet couponBottomSheet = new CouponBottomSheet();
        couponBottomSheet.setArguments(bundle);
        return couponBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            coupon = bundle.getParcelable("coupons");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ToolbarBinder.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sheet reuses the toolbar binding, so the views it does not use are hidden; only
        // label2 and loadingView are made visible here.
        binding.label1.setVisibility(View.GONE);
        binding.label2.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.GONE);
        binding.image.setVisibility(View.GONE);
        binding.topDivider.setVisibility(View.GONE);
        binding.bottomDivider.setVisibility(View.GONE);

        binding.thumbnail.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.icon.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        // Shows the store name only when the coupon and its store are present.
        if (coupon != null && coupon.getStore() != null) {
            binding.subtitle.setText(requireActivity().getResources().getString(R.string.redeem_facebook_coupon, coupon.getStore().getName()));
        }
        if (coupon != null) {
            // A blank code means the code still has to be fetched; appending "" turns the id into
            // its string form, and the reply arrives in onCouponLoaded or onCouponError.
            if (StringUtils.isBlank(coupon.getCouponCode())) {
                new CouponPresenter().fetchCouponByCode(coupon.getId() + "", this);
            } else {
                // With a code already present, copying and redirecting happen at once, in the same
                // order onCouponLoaded uses.
                copyCouponCode();
                scheduleRedirect();
            }
        } else {
            // Without a coupon there is nothing to show, so the sheet closes immediately.
            dismiss();
        }
    }

    /**
     * Logs a click under the host's analytics label, which requires the host to be a BaseActivity
     * for the cast to succeed. Codes of type "DealCoupon" are displayed but not copied to the
     * clipboard.
     */
    private void copyCouponCode() {
        AnalyticsHelper.trackEvent(
                ((BaseActivity) requireActivity()).getAnalyticsScreenLabel(),
                "click",
                "Copy code");
        if (!"DealCoupon".equals(coupon.getCouponType())) {
            UiUtils.copyToClipboard(requireActivity(), coupon.getCouponCode());
        }
        binding.label4.setText(coupon.getCouponCode());
    }

    /**
     * After 2000 ms, dispatches the coupon URL as a deep link if the fragment is still added and
     * the URL is valid; otherwise it dismisses the sheet. A successful dispatch leaves the sheet
     * open.
     */
    private void scheduleRedirect() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // isAdded is checked first because requireActivity throws once the fragment has
                // been detached during the delay.
                if (isAdded() && StringUtils.isValidString(coupon.getCouponUrl())) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failure to start the deep link is printed and recorded in
                            // Crashlytics instead of propagating.
                            try {
                                DeepLinkDispatchActivity.start(requireActivity(), coupon.getCouponUrl());
                            } catch (Exception e) {
                                e.printStackTrace();
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    });
                } else {
                    dismiss();
                }
            }
        }, 2000);
    }

    /**
     * Shows the server's error message in a dialog; only the positive click dismisses the sheet,
     * and the negative callback is empty.
     */
    @Override
    public void onCouponError(int errCode, String errMsg, ApiError error) {
        ConfirmDialog dialog = new ConfirmDialog(requireActivity(), new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClick(int id) {
                dismiss();
            }

            @Override
            public void onNegativeClick(int id) {

            }
        });
        dialog.showDialog("Error!", errMsg, getString(R.string.ok), null, 1);
    }

    @Override
    public void onCouponLoaded(DDModel coupons) {
        coupon.setCouponCode(coupons.coupon.getCouponCode());
        copyCouponCode();
        scheduleRedirect();
    }
}
