/*
 * Fragment that shows the groups list in a swipe-to-refresh RecyclerView, driven by
 * GroupsListPresenter through the GroupsView callbacks. setupView builds the adapter with a single
 * loading row. Refresh and retry ask the presenter for page 1. The answer replaces all rows with
 * either the popular groups, a groups header and one expandable parent per group, or an error row.
 * Clicks open a group's details or toggle a parent through its show-more row, and each answer's
 * group flags go on to the parent callback.
 */
package app.groups.list2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galroro.app.R;
import app.databinding2.RecyclerRefreshBinding2;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import com.galroro.app.groups.items.GroupChildItem;
import com.galroro.app.groups.items.GroupHeaderItem;
import com.galroro.app.groups.items.GroupItem;
import com.galroro.app.groups.items.GroupParentItem;
import com.galroro.app.groups.items.PopularGroupsItem;
import app.groups.list.GroupListFragment;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import app.network.ApiError;
import app.ui.base.BasePresenterFragment;
import app.util.ListUtils;
import listeners.RecyclerListeners;
import com.galroro.app.util.recyclerview.expand.ExpandItem;
import com.galroro.app.util.recyclerview.items.InfoItem;
import com.galroro.app.util.recyclerview.items.LoadingItem;
import com.galroro.app.util.recyclerview.flexible.ProgressItem;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupsFragment extends BasePresenterFragment<GroupsListPresenter, GroupsView>
        implements GroupsView, FlexibleAdapter.OnItemClickListener,
        RecyclerListeners.ItemChildListener, SwipeRefreshLayout.OnRefreshListener, RecyclerListeners.ItemActionListener {

    /**
     * Inflated in onCreate, before setupView and getBinding use it.
     */
    private RecyclerRefreshBinding2 binding;

    /**
     * Created in setupView, which has to run before any presenter callback or click that uses it.
     */
    protected RecyclerListeners adapter;

    /**
     * Receives the has-group and create-allowed flags; may stay null.
     */
    @Nullable
    private GroupListFragment.GroupCallback listener;

    /**
     * The listener lives only in a field, not in the arguments, so a fragment the system recreates
     * from saved state takes it again from its parent in onAttach; without either it has none,
     * hence the null checks below.
     */
    public static GroupsFragment newInstance(GroupListFragment.GroupCallback listener) {
        Bundle args = new Bundle();
        GroupsFragment fragment = new GroupsFragment();
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a parent fragment that implements the callback replaces the one passed to
        // newInstance; otherwise that one stays.
        if (getParentFragment() instanceof GroupListFragment.GroupCallback) {
            listener = (GroupListFragment.GroupCallback) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated once per fragment instance with no parent view; getBinding hands this same
        // binding to the base class.
        binding = RecyclerRefreshBinding2.inflate(getLayoutInflater());
    }

    @NonNull
    @Override
    public GroupsListPresenter createAdapter() {
        return new GroupsListPresenter();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads from page 1 and keeps the current rows until the answer
        // replaces them.
        getPresenter().loadPage(1);
    }

    @Override
    public void onPageChanged(int page) {
        // An answer with no groups: the loading row goes and the refresh stops.
        adapter.removeItemsOfType(R.layout.item_loading);
        setRefreshing(false);
    }

    @Override
    public void onRetry() {
        // Retry first leaves only a loading row, then asks for page 1 again; the answer replaces
        // that row.
        adapter.updateDataSet(Collections.<IFlexible>singletonList(new LoadingItem(getActivity())));
        getPresenter().loadPage(1);
    }

    @Override
    protected ViewBinding getBinding() {
        return binding;
    }

    public void setCreateGroupAllowed(boolean createGroupAllowed) {
        if (null != listener) {
            listener.setCreateGroupAllowed(createGroupAllowed);
        }
    }

    public void setHasGroup(boolean status) {
        if (null != listener) {
            listener.setHasGroup(status);
        }
    }

    @Override
    public void setGroupsData(DDModel models) {
        // Rows are built in display order: the popular groups row, then the titled groups header,
        // then each parent followed by a GroupHeaderItem made without a title.
        List<IFlexible> items = new ArrayList<>();

        if (ListUtils.isNotEmpty(models.popularGroups)) {
            items.add(new PopularGroupsItem(getString(R.string.title_popular_groups), models.popularGroups));
        }
        if (ListUtils.isNotEmpty(models.groups)) {
            items.add(new GroupHeaderItem(getString(R.string.title_groups)));
            Groups parent;
            // For groups A and B, the rows after any popular row become: titled header, parent A,
            // header, parent B, header.
            for (int i = 0, size = models.groups.size(); i < size; i++) {
                parent = models.groups.get(i);
                // Children are attached before the parent joins the list.
                GroupParentItem groupParentItem = new GroupParentItem(parent.getName());
                addGroupChildren(groupParentItem, parent);
                items.add(groupParentItem);
                items.add(new GroupHeaderItem());
            }
        }
        // With both lists empty the rows are still replaced, so the loading row goes and the
        // refresh stops; the two flags below are forwarded either way.
        showItems(items);
        setRefreshing(false);
        setHasGroup(models.isCurrentUserHaveGroup);
        setCreateGroupAllowed(models.isCurrentUserAllowedToCreateGroup);
    }

    @Override
    public void onMoreClick(int direction, ApiError error) {
        // A direction of 1 replaces every row with a single info row showing the error message and
        // a try-again label. Any other direction clears the list and shows a loading row set to an
        // error state with the message.
        if (direction == 1) {
            // Without an activity there is no context for the info row, so the rows stay as they
            // are.
            if (getActivity() == null) {
                return;
            }
            InfoItem infoItem = new InfoItem(getActivity());
            infoItem.setContent(7, error.getMessage(), null,
                    ContextCompat.getDrawable(getActivity(), R.drawable.vector_report_problem_black),
                    getString(R.string.text_try_again));
            adapter.updateDataSet(Collections.<IFlexible>singletonList(infoItem));
        } else {
            ProgressItem<LoadingItem.ViewHolder> progressItem = new LoadingItem(getActivity());
            progressItem.setMessage(error.getMessage());
            progressItem.setState(3);
            // Clearing before adding leaves the error row as the only item.
            adapter.clear();
            adapter.addItem(progressItem);
        }
    }

    @Override
    protected void setupView(View view) {
        // Without an activity no colors or layout manager can be built, so the view is left
        // unconfigured and no adapter is created.
        if (getActivity() == null) {
            return;
        }
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.orange_a700));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        binding.recyclerView.setItemAnimator(animator);
        binding.recyclerView.setFocusableInTouchMode(true);

        // The adapter starts with one loading row, which the first answer, empty result or error
        // replaces.
        adapter = new RecyclerListeners(null, this, true);
        adapter.expandItemsAtStartUp();
        adapter.setItemActionListener(this);
        adapter.addItem(new LoadingItem(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    public void setRefreshing(boolean refreshing) {
        // Any exception from the refresh layout is printed and swallowed, so ending a refresh
        // never throws from here.
        try {
            binding.swipeRefresh.setRefreshing(refreshing);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void addGroupChildren(GroupParentItem groupParent, @NonNull Groups parent) {
        // The group itself becomes the first child row, followed by one row per child group.
        groupParent.addChild(new GroupChildItem(groupParent, parent));
        // A group without child groups gets only that one row, with no show-more row and no
        // refresh.
        if (ListUtils.isEmpty(parent.getChildGroups())) {
            return;
        }
        for (Groups group : parent.getChildGroups()) {
            groupParent.addChild(new GroupChildItem(groupParent, group));
        }
        // The show-more row is added only when the parent has more than four sub-items after the
        // children are added: five sub-items get one, four do not.
        if (groupParent.getSubItems().size() > 4) {
            groupParent.addSubItem(new ExpandItem(groupParent, getString(R.string.show_more),
                    R.drawable.vector_expand_more));
        }
        groupParent.refreshChildren();
    }

    public void showItems(List<IFlexible> items) {
        adapter.updateDataSet(items);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only child rows and show-more rows react; every other row is ignored, and the method
        // returns false in all cases.
        IFlexible item = adapter.getItem(position);
        if (item instanceof GroupChildItem) {
            GroupChildItem childItem = (GroupChildItem) item;
            if (childItem.group != null) {
                SystemGroupDetailsActivity.launchWithPermalink(getActivity(), childItem.group.getPermalink());
            }
        } else if (item instanceof ExpandItem) {
            ExpandItem expandItem = (ExpandItem) item;
            // Expand/collapse the parent
            try {
                // The show-more row's parent is looked up in the adapter; anything but a
                // GroupParentItem is ignored.
                IExpandable parent = adapter.getExpandableOf(item);
                if (parent instanceof GroupParentItem) {
                    GroupParentItem groupParentItem = (GroupParentItem) parent;
                    // collapsed picks the direction and is flipped only after the adapter call
                    // succeeds, together with the row's label and icon.
                    if (groupParentItem.collapsed) {
                        // Expand the parent
                        try {
                            List<Integer> positions = adapter.getExpandablePositions(groupParentItem);
                            // Expansion starts at the fifth entry of the parent's expandable
                            // positions and spans as many rows as the parent has child items.
                            adapter.expand(positions.get(4), groupParentItem.getChildItems().size());
                            groupParentItem.collapsed = false;
                            expandItem.label = getString(R.string.show_less);
                            expandItem.iconRes = R.drawable.vector_expand_less;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Collapse the parent
                        try {
                            int itemPosition = adapter.getGlobalPositionOf(item);
                            // Collapse starts at the show-more row's own global position and
                            // passes one fewer than the sub-item count, with a CHANGE payload.
                            adapter.collapseSubItems(itemPosition, groupParentItem.getSubItemCount() - 1, groupParentItem.getChildItems(), true, Payload.CHANGE);
                            groupParentItem.collapsed = true;
                            expandItem.label = getString(R.string.show_more);
                            expandItem.iconRes = R.drawable.vector_expand_more;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Whichever branch ran, the show-more row is rebound so its label and icon
                    // show the current state.
                    int expandPosition = adapter.getGlobalPositionOf(expandItem);
                    adapter.notifyItemChanged(expandPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void onGroupClick(View view, GroupItem item, int position) {
        // Group rows with no group attached open nothing.
        if (item.group != null) {
            SystemGroupDetailsActivity.launchWithPermalink(getActivity(), item.group.getPermalink());
        }
    }

}
