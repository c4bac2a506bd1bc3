/*
 * Shows one coupon deal feed inside the shared tab pager screen without using its pager. setupView
 * places a single feed fragment into the container once, and the show, activity-result and
 * scroll-to-top calls are passed on to that feed. Setting the inherited pagerLoaded flag in
 * setupView keeps the base class's adapter set-up from running, and createAdapter supplies no
 * adapter.
 */
package app.home.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.databinding2.CoordinatorFrameBinding;
import app.deals.feed.DealFeedFragment;
import app.ui.pager.FragmentsPagerAdapter;

import com.galroro.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class DealCouponsFragment extends TabPagerFragment {

    private CoordinatorFrameBinding binding;
    /**
     * Created in setupView and null until then, so every method that forwards to it either checks
     * for null or catches the exception.
     */
    private DealFeedFragment couponsFragment;

    public static DealCouponsFragment newInstance() {
        Bundle args = new Bundle();
        DealCouponsFragment fragment = new DealCouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupView(View v) {
        super.setupView(v);
        // The pagerLoaded check means the feed is created and attached only on the first setupView
        // call for this instance.
        if (!pagerLoaded) {
            couponsFragment = DealFeedFragment.create("dealCoupons", "", 0, false);
            showFragment(couponsFragment);
            pagerLoaded = true;
        }
    }

    @Override
    public void onShown() {
        // The base onShown is not called, so the pager set-up, the host first-load notice and the
        // pager's onShown do not happen here. The animation and the feed's visibility notice sit
        // in separate try blocks, so a failure in one still lets the other run, and each failure
        // is reported to Crashlytics.
        if(host!=null) {
            host.setHeaderVisible(false);
            host.setLoading(false);
        }
        try {
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
            coordinator.startAnimation(slideUpAnimation);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            couponsFragment.onFragmentVisible();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    protected void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container held before, and commit schedules the
        // transaction instead of running it at once.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected FragmentsPagerAdapter createAdapter() {
        return null;
    }

    @Override
    public void onHide() {
        Animation slideDownAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        coordinator.startAnimation(slideDownAnimation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Errors here are only printed, not reported to Crashlytics.
            if(couponsFragment!=null) couponsFragment.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is inflated after super.onCreate has inflated the base tabbed-screen binding, and
        // getBinding returns this coordinator-frame binding instead.
        binding = CoordinatorFrameBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewBinding getBinding() {
        return binding;
    }

    @Override
    public void scrollToTop() {
        if (couponsFragment != null) {
            couponsFragment.scrollToTop();
        }
    }
}
