/*
 * Abstract list fragment built on a recycler-with-button binding that is inflated in onCreate, so
 * getBinding already returns it when BaseFragment's onCreateView asks for the root. In setupView,
 * the subclass layout from getLayoutResId is inflated into the binding's stub and passed to
 * onViewInflated. Data loads lazily: the first onFragmentVisible call while the fragment is added
 * runs loadData once, and refreshData reloads through the recycler view.
 */
package app.ui.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.databinding2.RecyclerButtonBinding;

import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import visibility.FragmentVisibilityListener;

public abstract class FlexibleListFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener, FragmentVisibilityListener {
    protected RecyclerButtonBinding binding;
    protected FlexibleRecyclerView recyclerList;
    protected AppCompatButton actionButton;
    protected ViewStub emptyStub;
    /**
     * Set by the first visible callback while the fragment is added, so loadData runs from there
     * at most once per fragment instance.
     */
    private boolean dataRequested;

    /**
     * Starts loading; called from onFragmentVisible and from refreshData when the list is not yet
     * wired up.
     */
    protected abstract void loadData();

    public abstract int getLayoutResId();

    private void inflateLayout() {
        int layoutResId = getLayoutResId();
        // A layout id of 0, a missing stub or a stub that is already inflated skips inflation, so
        // onViewInflated is not called in that case.
        if (layoutResId != 0 && emptyStub != null && emptyStub.getParent() != null) {
            emptyStub.setLayoutResource(layoutResId);
            onViewInflated(emptyStub.inflate());
        }
    }

    protected abstract void onViewInflated(View view);

    @Override // app.ui.base.BaseFragment
    protected void setupView(View view) {
        inflateLayout();
    }

    @Override
    public void onFragmentVisible() {
        // Visibility events before the fragment is added are ignored and leave dataRequested
        // false, so a later visible event can still load.
        if (!isAdded()) {
            return;
        }
        if (!dataRequested) {
            dataRequested = true;
            loadData();
        }
    }

    @Override
    public void onFragmentInvisible() {
        Log.e("DDFlexibleListFragment", "onFragmentInvisible");
    }

    @Override // app.ui.base.BaseFragment, androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The binding is inflated once per fragment instance, so BaseFragment's onCreateView
        // returns this same root again whenever the view is recreated.
        this.binding = RecyclerButtonBinding.inflate(getLayoutInflater());
        this.recyclerList = this.binding.recyclerView;
        this.actionButton = this.binding.button;
        this.emptyStub = this.binding.stub.getViewStub();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
    }

    @Override // app.ui.base.BaseFragment
    public void refreshData() {
        // loadData runs first when either the inner RecyclerView or the FlexibleRecyclerView has
        // no adapter, or when no helper callback is set; recyclerList.loadData then runs in every
        // case.
        if (this.recyclerList.getRecyclerView().getAdapter() == null || this.recyclerList.getAdapter() == null || this.recyclerList.helperCallback == null) {
            loadData();
        }
        this.recyclerList.loadData();
    }

    @Override // app.ui.base.BaseFragment
    public ViewBinding getBinding() {
        return this.binding;
    }

    @Override // app.ui.base.BaseFragment
    public void scrollToTop() {
        super.scrollToTop();
        // Exceptions from scrolling are printed and swallowed.
        try {
            if (this.recyclerList != null) {
                this.recyclerList.getRecyclerView().smoothScrollToPosition(0);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
