/*
 * Shows a leaderboard as a RecyclerView list inside a fragment. setLeaderboardData turns each user
 * record into a LeaderboardItem, onCreate inflates the view binding that getBinding hands to the
 * base class, and setupView builds the list from the binding and the items held at that moment.
 * With no items the adapter holds a single empty-state row. Otherwise a rank header is inflated
 * from a view stub above the list. Pull-to-refresh is switched off.
 */
package app.leaderboard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import c2.ItemAnimator;
import app.databinding2.RefreshListBinding3;
import app.state.StateAdapter;
import app.ui.base.BaseFragment;
import app.util.ListUtils;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.network.model.Leaderboards;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import listeners.RecyclerListeners;

public class LeaderboardFragment extends BaseFragment {


    /**
     * Inflated in onCreate, before any view setup reads it.
     */
    private RefreshListBinding3 binding;
    /**
     * Stays null until setLeaderboardData runs; every element it adds is a LeaderboardItem.
     */
    private List<IFlexible> leaderboardItems;

    public LeaderboardFragment() {

    }

    public static LeaderboardFragment newInstance() {
        return new LeaderboardFragment();
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void setupView(View view) {
        view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.leaderboard_background));
        // The refresh view is optional in the layout; when present its spinner is stopped and the
        // gesture disabled.
        if (binding.swipeRefresh != null) {
            binding.swipeRefresh.setRefreshing(false);
            binding.swipeRefresh.setEnabled(false);
        }

        binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new ItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setPadding(0, 0, 0, 0);
        // The adapter is built from the list as it stands when setupView runs, one row per
        // LeaderboardItem.
        FlexibleAdapter<IFlexible> categoriesAdapter = new RecyclerListeners(leaderboardItems);
        binding.recyclerView.setAdapter(categoriesAdapter);
        // Empty case: the adapter is cleared and given one state row with the empty-leaderboard
        // icon and no title or message, so only that placeholder shows.
        if (ListUtils.isEmpty(leaderboardItems)) {
            StateAdapter stateAdapter = new StateAdapter(getActivity());
            stateAdapter.setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_leaderboard_empty));
            stateAdapter.setMessage(null);
            stateAdapter.setStateAndNotify(8);
            stateAdapter.setTitle(null);
            categoriesAdapter.clear();
            categoriesAdapter.addItem(stateAdapter);
        } else {
            // The binding's stub reference is null once the stub has been inflated, so this check
            // also stops a second inflation; the activity is needed for colours.
            if (binding.emptyViewStub.getViewStub() != null && getActivity() != null) {
                binding.emptyViewStub.getViewStub().setLayoutResource(R.layout.layout_profile_header3);
                // Replaces the stub with the profile header layout and returns the inflated root
                // used below.
                View view1 = binding.emptyViewStub.getViewStub().inflate();
                int textColor = ContextCompat.getColor(getActivity(), R.color.leaderboard_text);

                //Color
                view1.findViewById(R.id.emptyViewCircle).setBackgroundColor(Color.parseColor("#FEC91C"));

                // HideIcon
                view1.findViewById(R.id.emptyViewIcon).setVisibility(View.GONE);

                //MessagePart
                DDTextView textTitle = view1.findViewById(R.id.emptyViewTitleText);
                textTitle.setTextColor(textColor);
                textTitle.setText(getString(R.string.leaderboard_your_rank));

                DDTextView textMessage = view1.findViewById(R.id.emptyViewSubtitleText);
                textMessage.setText(getString(R.string.leaderboard_spot_deals));
                textMessage.setBackground(null);

                //ActionBtn
                DDTextView textView = view1.findViewById(R.id.emptyViewClickableText);
                textView.setText(getString(R.string.leaderboard_spot_now));
                textView.setTextColor(textColor);

            }
        }
    }

    /**
     * Builds a new list on each call, replacing the previous one, with one item per user in the
     * given order; null data throws NullPointerException in the loop.
     */
    public void setLeaderboardData(List<Leaderboards.UserInfo> data) {
        leaderboardItems = new ArrayList<>();
        for (Leaderboards.UserInfo userInfo :
                data) {
            leaderboardItems.add(new LeaderboardItem(userInfo));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding3.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public ViewBinding getBinding() {
        return binding;
    }
}
