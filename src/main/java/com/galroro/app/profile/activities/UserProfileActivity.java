/*
 * Shows another user's profile inside a bottom sheet. Intent extras first fill the header. A copy
 * cached in the repository is then drawn, and a network fetch follows whose result is drawn again
 * and saved. The target is found by numeric id, or by username when opened from a deep link. On a
 * deep link the real id is only taken from a loaded profile, which is why id-based actions check
 * hasUserId. The field user gates the fan and karma actions. profileStore is opened in onCreate,
 * written to in onSuccess and onFollowChanged, and closed in onDestroy.
 */
package com.galroro.app.profile.activities;

import app.settings.items.ProfileItem;

import dialog.KarmaDialog;

import api.UserApi;

import app.network.api.ResponseCallback;

import app.login2.SnackbarUtils;
import app.login2.UiUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ContentCoordinatorBinding2;

import app.util.ImageUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;

import app.network.ApiError;

import app.realm.UserRepository;

import realm.cache.RealmConfigProvider;

import analytics.AnalyticsHelper;

import app.spans.SpanStyle;
import app.spans.SpanBuilder;

import com.galroro.app.R;
import com.galroro.app.chat.ChatDetailsActivity;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.app.deeplink.WebDeepLink;
import com.galroro.app.myzone.activity.BadgesActivity;
import com.galroro.app.profile.manager.FollowersAdapter;
import com.galroro.app.profile.manager.TopBadgeAdapter;
import com.galroro.network.model.CommonResponse;
import com.galroro.network.model.deals.User;
import com.galroro.network.model.user.details.Badges;
import com.galroro.network.model.user.details.DDUser;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * Activity to show details of a user.
 */
@WebDeepLink
public class UserProfileActivity extends BaseActivity implements ResponseCallback<DDUser>, UserApi.KarmaListener,
		KarmaDialog.KarmaMessageListener {
	/**
	 * Numeric id kept as a string. It is replaced from the loaded profile in onCreate (deep link
	 * only) and again in onSuccess, and it is parsed wherever an int or long is needed.
	 */
	private String userId;
	private String imageUrl;
	/**
	 * Karma from the launch extras. bindBadges uses it to keep the badge section visible, and
	 * openProfileDetails passes it on.
	 */
	private int karma;
	/**
	 * Shown by toggleFan and dismissed in onFollowChanged or onKarmaError.
	 */
	private Dialog progressDialog;
	/**
	 * Cached profile from onCreate, or the saved copy set through setUser. While it is null,
	 * toggleFan and giveKarma do nothing.
	 */
	private DDUser user;
	/**
	 * Set from the fetched global counters in onSuccess and adjusted by one on each successful
	 * follow change.
	 */
	private int fanCount;
	private UserApi presenter;
	private UserRepository profileStore;
	private final ArrayList<ProfileItem> subscriptions = new ArrayList<>();
	/**
	 * True only when the deep-link flag is set and a non-empty name was passed.
	 */
	private boolean isDeepLink;
	private String userName;

	private ContentCoordinatorBinding2 binding;


	private void onBackButtonClick(View view) {
		exitProfile();
	}

	private void onDetailsButtonClick(View view) {
		openProfileDetails();
	}

	private void onCloseButtonClick(View view) {
		closeActivity();
	}

	private void onChatButtonClick(View view) {
		startChat();
	}

	private void onFanButtonClick(View view) {
		toggleFan();
	}

	private void onKarmaButtonClick(View view) {
		giveKarma();
	}

	/**
	 * Draws the header from the intent extras alone, before any profile is loaded. An invalid name
	 * leaves the title as it is.
	 */
	private void bindHeader() {
		if (StringUtils.isValidString(userName)) {
			binding.toolbarInclude.titleText.setText(userName);

		}
		binding.toolbarInclude.avatarImage.loadImage(imageUrl);
	}

	private void bindFollowers(DDUser user) {
		if (user == null)
			return;
		// With no followers, the list and the count footer are hidden. Otherwise the footer shows
		// fanCount, which onSuccess sets before calling this method.
		if (user.getFollowers().isEmpty()) {
			binding.toolbarInclude.listView.setVisibility(View.GONE);
			binding.toolbarInclude.footerText.setVisibility(View.GONE);
		} else {
			updateFanCount();
			List<String> images = new ArrayList<>();
			// Followers without a thumbnail are skipped, so the strip can hold fewer images than
			// there are followers.
			for (com.galroro.network.model.deals.User fan : user.getFollowers()) {
				if (fan.getImageThumb() != null) {
					images.add(fan.getImageThumb());
				}
			}
			FollowersAdapter followersAdapter = new FollowersAdapter(images);
			binding.toolbarInclude.listView.setAdapter(followersAdapter);
			binding.toolbarInclude.listView.hasFixedSize();
			binding.toolbarInclude.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

		}
	}

	private void updateFanCount() {

		// For example, a fanCount of 12 gives a bold "12", a space, and the fans_title string.
		SpanBuilder value = new SpanBuilder();
		value.appendStyled(String.valueOf(fanCount), new SpanStyle().setWeight(SpanStyle.Weight.BOLD))
				.append(" ")
				.append(getString(R.string.fans_title));

		binding.toolbarInclude.footerText.setText(value.build().toString());
	}

	private void bindBadges(DDUser user) {
		if (user == null) {
			return;
		}
		List<String> vip = new ArrayList<>();
		List<String> activity = new ArrayList<>();
		List<String> topBadges = new ArrayList<>();
		// Only badges flagged as given to the user are collected, VIP and activity badges
		// separately.
		if (user.getVipBadges() != null && !user.getVipBadges().isEmpty()) {
			for (Badges vipBadge : user.getVipBadges()) {
				if (vipBadge.getGivenToUser())
					vip.add(vipBadge.getImage());
			}
		}
		if (user.getActivityBadges() != null && !user.getActivityBadges().isEmpty()) {
			for (Badges badge : user.getActivityBadges()) {
				if (badge.getGivenToUser())
					activity.add(badge.getImage());
			}
		}

		// at most four badges, VIP badges first
		if (!vip.isEmpty()) {
			for (String badge : vip) {
				if (topBadges.size() == 4)
					break;
				topBadges.add(badge);
			}

		}
		// Activity badges fill whatever room VIP badges leave. For example, 3 VIP and 5 activity
		// badges give the 3 VIP badges plus the first activity badge.
		for (String badge : activity) {
			if (topBadges.size() == 4)
				break;
			topBadges.add(badge);
		}

		// With no badges, the reputation photo takes their place if it exists. Both sections stay
		// visible when there is a reputation or the intent karma is not zero.
		if (topBadges.isEmpty()) {
			if (user.getReputation() != null || karma != 0) {
				if (user.getReputation() != null)
					topBadges.add(user.getReputation().getPhoto());
				binding.toolbarInclude.contentLayout.setVisibility(View.VISIBLE);
				binding.toolbarInclude.infoLayout.setVisibility(View.VISIBLE);
			} else {
				binding.toolbarInclude.infoLayout.setVisibility(View.GONE);
				binding.toolbarInclude.contentLayout.setVisibility(View.GONE);
			}


		} else
			binding.toolbarInclude.contentLayout.setVisibility(View.VISIBLE);

		// This checks the profile's own karma, not the intent field. So infoLayout can be hidden
		// again even after the branch above showed it.
		if (user.getReputation() == null && user.getKarma() == 0) {
			binding.toolbarInclude.infoLayout.setVisibility(View.GONE);
		} else {
			binding.toolbarInclude.valueText.setText(String.valueOf(user.getKarma()));
		}


		TopBadgeAdapter badgeAdapter = new TopBadgeAdapter(topBadges);
		binding.toolbarInclude.gridView.hasFixedSize();
		binding.toolbarInclude.gridView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		binding.toolbarInclude.gridView.setAdapter(badgeAdapter);

	}


	private void setupBottomSheet() {

		// Swiping the sheet to hidden finishes the activity. Expanding it resets the status bar
		// color.
		BottomSheetBehavior.from(binding.contentView).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				switch (newState) {
					case BottomSheetBehavior.STATE_EXPANDED:
						UiUtils.resetStatusBarColor(getWindow(), false);
						break;
					case BottomSheetBehavior.STATE_HIDDEN:
						finish();
						break;
				}
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
				// leave blank intentionally
			}
		});
	}

	private void bindUser(DDUser user) {

		if (user.getOnline()) {
			binding.toolbarInclude.labelText.setText(getString(R.string.online));
			// The online or offline state is shown by tinting the label's first compound drawable.
			binding.toolbarInclude.labelText.getCompoundDrawables()[0].setTint(ContextCompat.getColor(this, R.color.color_positive));
		} else {
			binding.toolbarInclude.labelText.setText(getString(R.string.offline));
			binding.toolbarInclude.labelText.getCompoundDrawables()[0].setTint(ContextCompat.getColor(this, R.color.color_gray));

		}

		// The follow button starts from the profile's follow state and is later changed by
		// onFollowChanged.
		updateFollowButton(user.isFollowing());

		ImageUtils.loadImageDefault(this, binding.toolbarInclude.avatarImage,
				user.getImageMedium());
		if (user.getBasicInfo() != null) {
			binding.toolbarInclude.titleText.setText(user.getBasicInfo().getUsername());
		}

		// Once hidden, the subtitle is not shown again by a later bind in this activity.
		if (user.getCurrentTitle() != null)
			binding.toolbarInclude.subtitleText.setText(user.getCurrentTitle());
		else
			binding.toolbarInclude.subtitleText.setVisibility(View.GONE);

	}

	private void setupClickListeners() {
		binding.toolbarInclude.detailText.setOnClickListener(this::onBadgesButtonClick);
		binding.footerView.setOnClickListener(this::onBackButtonClick);
		binding.toolbarInclude.thirdButton.setOnClickListener(this::onDetailsButtonClick);
		binding.toolbarInclude.icon.setOnClickListener(this::onCloseButtonClick);
		binding.toolbarInclude.firstButton.setOnClickListener(this::onChatButtonClick);
		binding.toolbarInclude.actionButton.setOnClickListener(this::onFanButtonClick);
		binding.toolbarInclude.secondButton.setOnClickListener(this::onKarmaButtonClick);
	}

	/**
	 * Launch activity.
	 *
	 * @param context - Context
	 * @param userId  - id of User to open profile
	 * @param user    - user - basic
	 */
	public static void launch(@NonNull Context context, int userId, @Nullable User user) {

		// The id travels as a string, and getIntentData reads it back with "0" as the default.
		Intent intent = new Intent(context, UserProfileActivity.class);
		intent.putExtra("user_id", String.valueOf(userId));
		intent.putExtra("is_via_username", false);
		// When a basic user is given, its name, image and karma let the header be drawn before the
		// fetch returns.
		if (user != null) {
			intent.putExtra("name", user.getLogin());
			intent.putExtra("image", user.getImageMedium());
			intent.putExtra("karma", user.getKarma());
		}
		context.startActivity(intent);
	}

	/**
	 * Lets the save callback in onSuccess replace the field with the profile that was just saved.
	 */
	static void setUser(UserProfileActivity target, DDUser ddUser) {
		target.user = ddUser;
	}

	@Override
	public String getAnalyticsScreenLabel() {
		return "User Profile";
	}

	@Override
	protected void getIntentData(Intent intent) {
		super.getIntentData(intent);
		Bundle extras = intent.getExtras();
		if (extras != null) {
			userId = extras.getString("user_id", "0");
			userName = extras.getString("name", "");
			// Deep-link mode needs both the flag and a usable name. Otherwise the numeric id is
			// used.
			if (intent.getBooleanExtra("is_deep_link_flag", false) && StringUtils.isValidString(userName)) {
				isDeepLink = true;
			}
			// the own profile is not shown here
			if (isDeepLink) {
				// Opening one's own profile finishes at once. A deep link is compared by username,
				// any other launch by id.
				if (mPreferences.getUserName().equals(userName)) {
					finish();
					return;
				}
			} else if (mPreferences.getUserId().equals(userId)) {
				finish();
				return;
			}
			// These are only read once the own-profile check has passed.
			imageUrl = extras.getString("image", "");
			karma = extras.getInt("karma", 0);
		} else {
			// No extras at all closes the screen and reports the case.
			finish();
			FirebaseCrashlytics.getInstance().recordException(new Exception("NoUserIdSentInProfileActivity"));
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.layout_content_coordinator2;
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ContentCoordinatorBinding2.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setupClickListeners();
		// The header is drawn from the extras before the cache or the network is used.
		bindHeader();

		setupBottomSheet();
		// This activity receives both the profile callbacks and the karma callbacks.
		presenter = new UserApi().setUserCallback(this).setKarmaListener(this);
		try {
			// The repository is keyed by username on a deep link and by numeric id otherwise. Any
			// exception here, such as a non-numeric id, is only reported, so profileStore and user
			// may stay null.
			if (isDeepLink) {
				profileStore = new UserRepository(userName);

				user = profileStore.getUser(userName);

			} else {
				profileStore = new UserRepository(Integer.parseInt(userId));
				user = profileStore.getUser(String.valueOf(userId));
			}
		} catch (Exception exception) {
			FirebaseCrashlytics.getInstance().recordException(exception);
		}


		// Only a loaded, valid, managed cached object is drawn.
		if (user != null && user.isLoaded() && user.isValid() && user.isManaged()) {
			if (isDeepLink) {
				// A deep link gets its numeric id from the cached profile here, which makes
				// hasUserId true before any fetch.
				userId = user.getId() + "";
			}
			bindUser(user);
			bindBadges(user);

		}


		// The fetch always runs, even when a cached copy was drawn.
		loadProfile();

	}

	private void loadProfile() {
		// When offline, only a snackbar is shown, and any cached copy stays on screen.
		if (!NetworkUtils.isNetworkAvailable(this)) {
			showNoInternetSnackBar();
		} else {

			if (isDeepLink) {
				// Both requests use code 101. A deep link sends the username and sets the third
				// argument to true.
				presenter.fetchUserInfo(false, userName, true, 101);
			} else {
				presenter.fetchUserInfo(false, String.valueOf(userId), false, 101);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Closes the repository opened in onCreate. Errors are only printed, so super.onDestroy
		// still runs.
		try {
			if (profileStore != null) {
				profileStore.close();
			}


		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onDestroy();
	}


	@Override
	public void onKarmaError(String message) {
		UiUtils.dismissProgressDialog(this, progressDialog);
		SnackbarUtils.showMessage(binding.pageView, message);
	}

	@Override
	public void onCountChanged(int actualKarma, int givenKarma) {

	}

	@Override
	public void showMessage(String message) {
		SnackbarUtils.showMessage(binding.pageView, message);
	}

	@Override
	public void onError(int requestCode, String message, ApiError apiError, int reason) {

		// Any fetch failure shows a message and finishes the activity once it is dismissed, even
		// if a cached profile is showing.
		SnackbarUtils.showDismissCallbackSnackbar(rootView, message, new SnackbarUtils.DismissListener() {
			@Override
			public void onSnackbarDismissed(int reason) {
				finish();
			}
		}, 101);
	}

	@Override
	public void onSuccess(int id, DDUser userCached, int responseCode) {

		// A response that arrives after the screen closes is ignored.
		if (isFinishing() || isDestroyed()) {
			return;
		}

		// Taking the id from the response makes id-based actions work after a deep link.
		userId = userCached.getId() + "";
		bindUser(userCached);
		bindBadges(userCached);
		// Must come before bindFollowers, because updateFanCount reads fanCount.
		fanCount = userCached.getGlobalCounters().getFans();
		bindFollowers(userCached);

		// Only a successful save replaces the field user. If nothing was cached, fan and karma
		// stay inactive until then, and a failed save is ignored.
		profileStore.saveUserWithCallback(userCached,new RealmConfigProvider.RealmCallback() {
			@Override
			public void onSuccess() {
				setUser(UserProfileActivity.this,userCached);
			}

			@Override
			public void onError(Throwable t) {

			}
		},true);

	}

	protected void exitProfile() {
		finish();
	}

	protected void toggleFan() {
		if (user == null) {
			return;
		}
		// The order of checks is login, then network. The progress dialog only appears once both
		// pass.
		if (!mPreferences.isLoggedIn()) {
			showSignInSnackBarWithSource(getString(R.string.error_user_is_not_logged_in),
					binding.pageView, "UserProfileActivity", "android_become_a_fan");

		} else {
			if (!NetworkUtils.isNetworkAvailable(this)) {
				SnackbarUtils.showMessage(binding.pageView, getString(R.string.network_error_message));
				return;
			}

			progressDialog = UiUtils.showProgressDialog(this);
			// The current state is sent so the server can flip it. The result comes back in
			// onFollowChanged.
			presenter.toggleFollow(Integer.parseInt(userId), user.isFollowing());
			if (user.isFollowing())
				AnalyticsHelper.trackEvent("Profile",
						"click", "Remove Fan");
			else
				AnalyticsHelper.trackEvent("Profile",
						"click", "Become Fan");
		}
	}

	/**
	 * On a deep link the numeric id is only known once the profile is loaded from cache or network.
	 */
	private boolean hasUserId() {
		// For example, a deep link whose userId is still "0" gives false, while a launch by id
		// always gives true.
		return !(isDeepLink && "0".equals(userId));
	}

	protected void openBadges() {
		if (!hasUserId()) {
			return;
		}
		// Opens the badge screen on tab index 0.
		BadgesActivity.startBadgesActivity(this, Integer.parseInt(userId), 0);
	}

	protected void closeActivity() {
		finish();
	}

	protected void startChat() {
		if (!mPreferences.isLoggedIn()) {
			showSignInSnackBarWithSource(getString(R.string.error_user_is_not_logged_in),
					binding.pageView, "UserProfileActivity", "android_start_chat");
		} else if (!NetworkUtils.isNetworkAvailable(this)) {
			SnackbarUtils.showMessage(binding.pageView, getString(R.string.network_error_message));
		} else if (hasUserId()) {
			try {


				// No image URL is passed to the conversation.
				final String userProfileImgUrl = "";
				// The loaded profile's id is preferred, and the string id is parsed otherwise.
				int userIdNew = user == null ? Integer.parseInt(userId) : user.getId();
				// The display name comes from the profile's basic info when it is valid, and falls
				// back to the name from the extras.
				String userNameInitials = (user != null
						&& user.getBasicInfo() != null
						&& StringUtils.isValidString(user.getBasicInfo().getName())) ? user.getBasicInfo().getName()
						: userName;
				ChatDetailsActivity.openConversation(this, userProfileImgUrl, userNameInitials,
						null, userIdNew);
			} catch (Exception e) {
				// Parse or launch failures are printed and reported, and no chat opens.
				e.printStackTrace();
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
	}

	protected void openProfileDetails() {
		if (!hasUserId()) {
			return;
		}
		// Passes the intent-derived name, image and karma, not the fetched profile.
		UserProfileDetailActivity.launch(this, Integer.parseInt(userId), userName, imageUrl, karma);
	}

	protected void giveKarma() {
		if (user == null) {
			return;
		}
		if (!mPreferences.isLoggedIn()) {
			showSignInSnackBarWithSource(getString(R.string.error_user_is_not_logged_in),
					binding.pageView, "UserProfileActivity", "android_give_karma");
		} else if (!NetworkUtils.isNetworkAvailable(this)) {
			SnackbarUtils.showMessage(binding.pageView, getString(R.string.network_error_message));
		} else {

			// Opened with 0L as the first id and the target's parsed id. The result arrives
			// through the karma callbacks.
			KarmaDialog.newInstance(this, 0L, Long.parseLong(userId), userName, user.getCurrentTitle())
					.show(getSupportFragmentManager(), UserProfileActivity.class.getSimpleName());
		}
	}

	@Override
	public void onFollowChanged(CommonResponse response, boolean follow) {
		// The dialog is dismissed either way. A failed response changes nothing else and shows no
		// message.
		UiUtils.dismissProgressDialog(this, progressDialog);
		if (response.getSuccess()) {
			SnackbarUtils.showMessage(binding.pageView, response.getMessage());
			// On success, the change is written to the repository, the profile object, the button
			// and the count. For example, following a user with 12 fans shows 13.
			profileStore.setFollowing(String.valueOf(userId), follow);
			user.setFollowing(follow);
			Logger.d(follow + "");
			updateFollowButton(follow);
			if (follow) {
				fanCount++;

			} else {
				fanCount--;
			}
			updateFanCount();
		}
	}

	private void updateFollowButton(boolean follow) {
		// Following shows an outlined gray "unfollow" button, while not following shows a filled
		// card-colored "follow" button with white text. Only the first branch sets clickable.
		if (follow) {
			binding.toolbarInclude.actionButton.setText(R.string.unfollow);
			binding.toolbarInclude.actionButton.setTextColor(ContextCompat.getColor(this, R.color.color_gray));
			binding.toolbarInclude.actionButton.setActivated(false);
			binding.toolbarInclude.actionButton.setClickable(true);
			binding.toolbarInclude.actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_white)));
			binding.toolbarInclude.actionButton.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.jumbo_outline_color)));
			binding.toolbarInclude.actionButton.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_gray)));
		} else {
			binding.toolbarInclude.actionButton.setText(R.string.follow_text);
			binding.toolbarInclude.actionButton.setTextColor(ContextCompat.getColor(this, R.color.white));
			binding.toolbarInclude.actionButton.setActivated(true);
			binding.toolbarInclude.actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.card_background)));
			binding.toolbarInclude.actionButton.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.card_background)));
			binding.toolbarInclude.actionButton.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
		}
	}

	/**
	 * Wired to detailText in setupClickListeners.
	 */
	private void onBadgesButtonClick(View view) {
		openBadges();
	}
}
