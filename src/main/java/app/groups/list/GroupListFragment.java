/*
 * Shows one tab's paged list of groups and handles removing, opening and refreshing its rows.
 * Arguments fix the tab type, user id and profile flag, and setupView wires a GroupManager
 * presenter back to this fragment. onLoadData asks the presenter for a page unless a search has no
 * query or a personal tab needs login. onSuccess turns system groups into rows and stores the
 * whole response in groupStore, which updateGroupInList later reads to reconcile single rows. Row
 * removal, list state and sign-in results are reported to the optional GroupCallback.
 */
package app.groups.list;

import app.realm.GroupRepository;

import api.GroupManager;

import app.login2.CredentialCallback;
import app.login2.LoginController;
import app.login2.UiUtils;

import app.core.UserSession;

import analytics.AnalyticsHelper;

import logging.Logger;

import app.network.ApiError;
import app.network.api.ResponseCallback;

import app.ui.base.FlexibleListFragment;

import app.util.NetworkUtils;
import app.util.StringUtils;

import lists.ListChangeListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.galroro.app.R;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity;
import com.galroro.app.util.widget.ConfirmDialog;
import com.galroro.app.util.widget.ConfirmDialog.ConfirmDialogListener;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Groups;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import tabs.GroupTabsController;

public class GroupListFragment extends FlexibleListFragment
	implements GroupTabsController.OnTabSelectedListener, ResponseCallback<DDModel>, GroupManager.GroupListView, ListChangeListener, CredentialCallback {

	/**
	 * Rebuilt for the current groupType in initViews and setGroupType; onSuccess writes to it and
	 * updateGroupInList reads from it.
	 */
	private app.realm.GroupRepository groupStore;

	/**
	 * Arguments go in the Bundle, but the listener is held only as a field, so a fragment
	 * recreated from its arguments takes it again from its parent in onAttach.
	 */
	public static GroupListFragment newInstance(String type, boolean myProfile, String userId, GroupCallback listener) {
		Bundle bundle = new Bundle();
		// These keys must match those read back in onArgumentsReceived.
		bundle.putString("type", type);
		bundle.putBoolean("my_profile", myProfile);
		bundle.putString("user_id", userId);
		GroupListFragment fragment = new GroupListFragment();
		fragment.listener = listener;
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Type of groups list, e.g. groupHotness or subscribedGroups
	 */
	private String groupType;
	private String userId = null;
	/**
	 * Stays null until setSearchQuery runs; for search_groups a blank query makes onLoadData skip
	 * fetching.
	 */
	private String searchQuery = null;
	/**
	 * Shown in onPositiveClick and dismissed by either callback that sees request code 247.
	 */
	private Dialog progressDialog;
	/**
	 * Comes from newInstance or from a parent fragment in onAttach; every use checks it for null.
	 */
	@Nullable
	private GroupCallback listener;

	/**
	 * Defaults to true when the argument is missing; when true, the fetch uses the session user id
	 * from appComponent instead of userId.
	 */
	private boolean myProfile;
	private GroupManager presenter;
	/**
	 * Registered as a field initializer so it exists before the fragment is created; results go to
	 * handleCredentialResult.
	 */
	ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher =
		registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::handleCredentialResult);

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A parent that implements GroupCallback replaces any listener passed to newInstance.
		if (getParentFragment() instanceof GroupCallback) {
			listener = (GroupCallback) getParentFragment();
		}
	}

	@Override
	protected void setupView(View rootView) {
		super.setupView(rootView);
		// This fragment is both the model loader and the list view for the presenter.
		presenter = new GroupManager().setModelLoader(this).setListView(this);
	}

	@Override
	public void onGroupListError(String message, ApiError error, int requestCode) {
		// Only code 247, the one the delete confirmation sends, is handled; other codes are
		// ignored.
		if (requestCode == 247) {
			UiUtils.dismissProgressDialog(getActivity(), progressDialog);
			showMessage2(message);
		}
	}

	@Override
	public void setGroupType(int position, String tabType) {
		// A tab switch replaces the type and its store before reloading, so the new page is saved
		// under the new type.
		this.groupType = tabType;
		groupStore = new GroupRepository(tabType);
		onRefresh();
	}

	@Override
	public int getLayoutResId() {
		// These five list types return 0 instead of the tab layout that onViewInflated hands to
		// GroupTabsController.
		if ("subscribedGroups".equals(groupType) || "myGroups".equals(groupType) || "otherSubscribedGroups".equals(groupType)
			|| "ownedGroups".equals(groupType) || "search_groups".equals(groupType)) {
			return 0;
		}
		return R.layout.group_tabs_layout;
	}

	@Override
	public void onGroupListLoaded(DDModel _ddModel, int groupPosition, String groupPermalink, int callFor) {
		if (callFor == 247) {
			UiUtils.dismissProgressDialog(getActivity(), progressDialog);
			if (StringUtils.isValidString(_ddModel.message))
				showMessage2(_ddModel.message);
			boolean removed = recyclerList.getAdapter().getItem(groupPosition) instanceof GroupListAdapter;
			recyclerList.getAdapter().removeItem(groupPosition);
			// After a successful removal the listener is told group creation is allowed again.
			if (null != listener)
				listener.setCreateGroupAllowed(true);
			if (recyclerList.getAdapter().getMainItemCount() == 0) {
				recyclerList.showMessage(getString(R.string.no_groups));
			}
			// removed was read from the adapter at groupPosition before the removal, so it checks
			// the deleted item.
			if (removed && null != listener)
				listener.onGroupRemoved(groupPermalink);
			// Resets the helper callback and refreshes, the same steps as onRefresh.
			recyclerList.setHelperCallback(this);
			recyclerList.onRefresh();
			AnalyticsHelper.trackEvent("Group", "click", "Delete Group");
		}
	}

	@Override
	protected void loadData() {
		// getContext is null once the fragment is detached, so the empty-state drawable is then
		// skipped.
		if (getContext() != null) {
			recyclerList.setErrorDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_add_group));
		}
		recyclerList.setLoadMoreEnabled(true);
		recyclerList.setup(this);
		// The search tab shows a hint instead of results, because onLoadData fetches nothing until
		// a query is set.
		if ("search_groups".equals(groupType)) {
			recyclerList.showMessage(getString(R.string.hint_search_groups));
		}
	}

	@Override
	public boolean onItemClick(final View view, final int position) {
		Object flexible = recyclerList.getAdapter().getItem(position);
		final IFlexible item = (IFlexible) flexible;
		// On a group row, the leading icon opens the delete confirmation and any other tapped view
		// opens the group details.
		if (view.getId() == R.id.profile_card_leading_icon) {
			if (item instanceof GroupListAdapter) {
				ConfirmDialog dialog = new ConfirmDialog(getActivity(), new ConfirmDialogListener() {
					@Override
					public void onPositiveClick(int which) {
						// Connectivity is checked before the progress dialog appears, so no dialog
						// is left open offline.
						if (!NetworkUtils.isNetworkAvailable(getActivity())) {
							Toast.makeText(getActivity(), getString(R.string.error_connection), Toast.LENGTH_SHORT).show();
							return;
						}
						progressDialog = UiUtils.showProgressDialog(getActivity());
						// The permalink, row position and code 247 are sent; onGroupListLoaded
						// removes the item at the groupPosition it gets back.
						presenter.fetchGroup(((GroupListAdapter) item).group.getPermalink(),
							position,
							247);
						AnalyticsHelper.trackEvent("Group", "click", "Delete Group");
					}

					@Override
					public void onNegativeClick(int which) {
					}

				});
				dialog.showDialog(
					getString(R.string.delete_group),
					getString(R.string.delete_message),
					getString(R.string.delete),
					getString(R.string.cancel),
					1
				);
			} else {
				return false;
			}
		} else if (item instanceof GroupListAdapter)
			SystemGroupDetailsActivity.launchWithPositionAndType(getActivity(),
				((GroupListAdapter) item).group.getPermalink(),
				position, groupType);
		// Every path reports the click as not consumed.
		return false;
	}

	@Override
	protected void onViewInflated(View rootView) {
		// This fragment is the controller's OnTabSelectedListener, so a tab choice arrives in
		// setGroupType.
		new GroupTabsController(getActivity(), rootView, groupType, this);
	}

	@Override
	protected void initViews() {
		groupStore = new GroupRepository(groupType);
	}

	@Override
	public void onLoadData() {
		// A search with a null or blank query stops before any request.
		if ("search_groups".equals(groupType) && StringUtils.isBlank(searchQuery)) {
			return;
		}
		// Only these three personal lists need login, and they show a login prompt with a source
		// tag instead of fetching.
		if (("ownedGroups".equals(groupType) || "myGroups".equals(groupType) || "subscribedGroups".equals(groupType))
			&& !UserSession.isLoggedIn()) {
			recyclerList.setLoginRequired("android_subscribe_group");
			return;
		}
		// The page number comes from recyclerList, so paging and refresh decide which page is
		// requested.
		presenter.fetchGroupPage(
			groupType, searchQuery, recyclerList.getPageNumber(),
			myProfile ? String.valueOf(appComponent.getUserId()) : userId,
			234
		);
	}

	@Override
	public void onSuccess(int requestId, DDModel response, int page) {
		List<IFlexible> items = new ArrayList<>();
		// Only non-null groups typed system_group become rows, yet saveAllGroups receives the
		// unfiltered response.groups.
		for (Groups group : response.groups) {
			if (group != null && (group.getGroupType() != null && group.getGroupType().equals("system_group"))) {
				items.add(new GroupListAdapter(getActivity(), group));
			}
		}
		recyclerList.onSuccess(requestId, items, page);
		groupStore.saveAllGroups(response.groups, true);
		// Only responses with requestId 1 update the listener's create and has-group flags.
		if (requestId == 1 && null != listener) {
			listener.setCreateGroupAllowed(response.isCurrentUserAllowedToCreateGroup);
			listener.setHasGroup(response.isCurrentUserHaveGroup);
		}
	}

	public void setSearchQuery(String searchQuery) {
		try {
			// An identical query returns early, and a null query throws inside equals, which the
			// catch only prints.
			if (searchQuery.equals(this.searchQuery)) {
				return;
			}
			this.searchQuery = searchQuery;
			// A new query always restarts at page 1.
			recyclerList.setPageNumber(1);
			// If the adapter and helper callback already exist, a refresh is enough; otherwise
			// loadData first sets the list up with this fragment.
			if (recyclerList.getRecyclerView().getAdapter() != null
				&& recyclerList.getAdapter() != null
				&& recyclerList.helperCallback != null) {
				recyclerList.onRefresh();
			} else {
				loadData();
				recyclerList.onRefresh();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reconciles one group from the store with the visible list. In the subscribed tab an
	 * unsubscribed group is removed and a newly subscribed group missing from the list is inserted
	 * at the top. Other tabs only update rows already present. The work is posted to the main
	 * thread, which changes the adapter directly, and any exception there is only logged.
	 */
	public void updateGroupInList(final String permalink) {
		try {
			// The group is read from the store on the calling thread, before the main-thread work
			// runs.
			final Groups group = groupStore.getGroupByPermalink(permalink);
			// This Thread object is only used as the Runnable for Handler.post and is never
			// started, so run executes on the main thread.
			Thread groupUpdateThread = new Thread() {
				@Override
				public void run() {
					try {
						Logger.log();
						// Built both as the equality probe for the search and as the row to
						// insert.
						GroupListAdapter sGroup = new GroupListAdapter(getActivity(), group);
						// Stays -1 when no current row equals the probe.
						int index = -1;
						List<IFlexible> items = recyclerList.getAdapter().getCurrentItems();
						for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
							IFlexible item = items.get(itemIndex);
							// The match uses GroupListAdapter.equals against a freshly built item,
							// not list position.
							if (item instanceof GroupListAdapter && item.equals(sGroup)) {
								index = itemIndex;
								Logger.log();
								break;
							}
						}
						if (index != -1) {
							IFlexible flexible = recyclerList.getAdapter().getItem(index);
							if (!(flexible instanceof GroupListAdapter)) {
								return;
							}
							GroupListAdapter systemGroup = (GroupListAdapter) flexible;
							if (groupType.equals("subscribedGroups")) {
								// In the subscribed tab a row stays only while the user is still
								// subscribed; otherwise it is removed and an empty list shows the
								// no-subscriptions message.
								if (group.getSubscribedByCurrentUser()) {
									systemGroup.setGroup(group);
									Logger.log();
									recyclerList.getAdapter().notifyItemChanged(index);
								} else {
									recyclerList.getAdapter().removeItem(index);
									Logger.log();
									if (recyclerList.getAdapter().getMainItemCount() == 0) {
										recyclerList.showMessage(getString(R.string.no_groups_subscriber));
									}
								}
							} else {
								systemGroup.setGroup(group);
								recyclerList.getAdapter().notifyItemChanged(index);
								Logger.log();
							}
						} else {
							// A group missing from the list is added at the top only in the
							// subscribed tab and only when the user is subscribed.
							if (groupType.equals("subscribedGroups") && group.getSubscribedByCurrentUser()) {
								Logger.log();
								recyclerList.getAdapter().addItem(0, sGroup);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			new Handler(Looper.getMainLooper()).post(groupUpdateThread);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(int requestCode, @Nullable String requestCompletionTag, @Nullable ApiError e, int dialogId) {
		// List errors go straight to recyclerList, which owns the error display.
		recyclerList.onError(requestCode, requestCompletionTag, e, dialogId);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void handleCredentialResult(ActivityResult result) {
		// Only RESULT_OK is handled; other result codes do nothing.
		if (result.getResultCode() == Activity.RESULT_OK) {
			// Use the intent in the result object to extract the credential.
			Intent data = result.getData();
			SignInClient credentialsClient = Identity.getSignInClient(requireActivity());
			try {
				SignInCredential credential = credentialsClient.getSignInCredentialFromIntent(data);
				// Extract the username from the credential.
				String username = credential.getId();

				// Extract the password from the credential.
				String password = credential.getPassword();
				// Both the id and the password must be valid strings to log in; otherwise the
				// failure path opens the login screen.
				if (StringUtils.isValidString(username) && StringUtils.isValidString(password))
					onFetchCredentialSuccess(username, password);
				else
					onFetchCredentialFailure("tag", "android_subscribe_group");
			} catch (ApiException e) {
				// A failed credential extraction is only printed and triggers no failure callback.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFetchCredentialFailure(String s, String source) {
		showMessage2(requireActivity().getString(R.string.msg_RequestFailed));
		// An empty source launches the plain login for a result; otherwise the source is passed
		// on.
		if (TextUtils.isEmpty(source))
			LoginActivity.launchForResult(requireActivity(), s);
		else
			LoginActivity.launchFromSource(requireActivity(), s, source);
	}

	@Override
	public void onFetchCredentialSuccess(String username, String password) {
		// The host activity must be a BaseActivity, or this cast throws.
		new LoginController((BaseActivity) requireActivity(),
			"tag", appComponent).login(username, password);
	}

	@Override
	public String getTrackingName() {
		// groupType must be non-null, because a switch on a null String throws; search_groups
		// falls through to the parent's name.
		switch (groupType) {
			case "groupHotness":
			case "otherSubscribedGroups":
			case "groupSubscribers":
			case "myGroups":
			case "allGroups":
			case "totalDeals":
			case "ownedGroups":
			case "subscribedGroups":
				return "Groups";
			default:
				return super.getTrackingName();
		}
	}


	public void onRefresh() {
		// The helper callback is set before each refresh so the list loads through this fragment.
		recyclerList.setHelperCallback(this);
		recyclerList.onRefresh();
	}

	@Override
	public void onEmpty(int requestId, int page) {
		String message;
		// For example, an empty subscribedGroups page shows no_groups_subscriber, while any type
		// without its own case shows deal_not_found.
		switch (groupType) {
			case "subscribedGroups":
				message = getString(R.string.no_groups_subscriber);
				break;
			case "ownedGroups":
				message = getString(R.string.no_groups_owner);
				break;
			default:
				message = getString(R.string.deal_not_found);
		}
		recyclerList.showMessage(message);
	}

	@Override
	protected void onArgumentsReceived(Bundle arguments) {
		super.onArgumentsReceived(arguments);
		// Missing arguments default to groupHotness, a null user id and myProfile true.
		groupType = arguments.getString("type", "groupHotness");
		userId = arguments.getString("user_id", null);
		myProfile = arguments.getBoolean("my_profile", true);
	}

	/**
	 * Lets a parent react to group removal and to the account flags that onSuccess reads from the
	 * first response.
	 */
	public interface GroupCallback {
		void onGroupRemoved(String groupPermalink);

		void setHasGroup(boolean isCurrentUserHaveGroup);

		void setCreateGroupAllowed(boolean isCurrentUserAllowedToCreateGroup);
	}
}
