/*
 * Shows another user's profile: a header with name, avatar, title and badge icons, a two-column
 * grid of activity counters, a follow button and a chat entry in the options menu. launch() packs
 * the id, name, image and karma into extras. getIntentData reads them back, and onCreate gives up
 * when userId is still "0". onCreate first shows the intent's name and image and any cached user
 * from UserRepository, then requests fresh data, which onSuccess binds and saves. Follow toggles
 * go through the same UserApi instance and come back through onFollowChanged or onKarmaError.
 */
package com.galroro.app.profile.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galroro.app.DDApplication
import com.galroro.app.R
import com.galroro.app.chat.ChatDetailsActivity
import com.galroro.app.common.activities.BaseActivity
import com.galroro.app.myzone.activity.BadgesActivity
import com.galroro.app.myzone.adapter.MyProfileAdapter
import com.galroro.network.model.CommonResponse
import com.galroro.network.model.user.details.DDUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import analytics.AnalyticsHelper
import api.UserApi
import app.network.api.ResponseCallback
import app.databinding2.ProfileHeaderBinding
import decoration.SpaceItemDecoration
import dialog.KarmaDialog
import app.network.ApiError
import app.settings.items.ProfileItem
import logging.Logger
import app.realm.UserRepository
import realm.cache.RealmConfigProvider
import app.login2.SnackbarUtils
import app.login2.UiUtils
import app.util.ImageUtils
import app.util.NetworkUtils
import app.util.StringUtils

class UserProfileDetailActivity : BaseActivity(), ResponseCallback<DDUser>,
    UserApi.KarmaListener, BaseQuickAdapter.OnItemClickListener,
    View.OnClickListener, KarmaDialog.KarmaMessageListener {
    /**
     * Held as a String because the extra is written as a String. "0" marks a missing or unusable
     * id, and onCreate finishes on it. Every navigation call parses it with toInt().
     */
    private var userId: String = "0"
    private var userName: String = ""
    private var imageUrl: String? = null
    private var karma = 0
    private lateinit var mProfileApi: UserApi
    private lateinit var mManager: UserRepository
    /**
     * Null until the repository returns a cached user or a fetched user is saved. toggleFollow
     * does nothing while it is null.
     */
    private var user: DDUser? = null
    private var adapter: MyProfileAdapter? = null
    private lateinit var binding: ProfileHeaderBinding
    private var progressDialog: Dialog? = null
    /**
     * The same list instance is handed to MyProfileAdapter, so bindCounters refills it in place
     * rather than replacing it. Its order decides which position onItemClick maps to which type.
     */
    private val statItems = ArrayList<ProfileItem>()

    /**
     * Runs before the userId check in onCreate, because that check only passes when the id was
     * filled in from the extras.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // A null intent returns with userId still "0", so onCreate finishes the screen.
        intent?: return
        val bundle = intent.extras
        if (bundle != null) {
            userId = bundle.getString("user_id", "0")
            // When the id is the logged-in user's own, the screen closes at once and the remaining
            // extras are not read.
            if (mPreferences.getUserId() == userId) {
                finish()
                return
            }
            userName = bundle.getString("name", "")
            // Defaults to an empty string when absent, and bindHeader passes it to the avatar
            // loader as-is.
            imageUrl = bundle.getString("image", "")
            karma = bundle.getInt("karma", 0)
        } else {
            //no user data sent, destroy activity
            finish()
            // userId keeps its default "0" here, so onCreate also returns early after this.
            FirebaseCrashlytics.getInstance().recordException(Exception("NoUserIdSentInProfileActivity"))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_profile_header
    }

    override fun getAnalyticsScreenLabel(): String {
        return "User Profile"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before binding and mManager are assigned. onDestroy copes with that through its
        // own try block.
        if (userId == "0") {
            //invalid user id, destroy activity
            finish()
            return
        }
        binding = ProfileHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarWithoutLogoWhite(binding.toolbar, " ", true)
        val closeDrawable = binding.toolbar.navigationIcon

        //tint the navigation icon
        closeDrawable!!.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(this, R.color.md_grey_D1),
            PorterDuff.Mode.SRC_IN)

        //show the data passed in the intent until the profile is loaded
        bindHeader()
        // The builder returns the same UserApi. This activity receives both the profile fetch
        // result (ResponseCallback) and the follow results (KarmaListener).
        mProfileApi = UserApi()
            .setUserCallback(this)
            .setKarmaListener(this)
        // toInt() throws for a non-numeric id, and the repository call may also fail. Either error
        // is logged and the screen continues with network loading only.
        try {
            mManager = UserRepository(userId.toInt())
            user = mManager.getUser(userId) //get user data
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        setupRecycler()
        // Binds the cached object only when the Realm-managed record is still loaded, valid and
        // managed, i.e. not deleted and its realm not closed.
        if (user != null && user!!.isLoaded && user!!.isValid && user!!.isManaged) {
            //bind profile data
            bindUser(user!!)
            bindCounters(user!!)
        }

        //load the data
        loadProfile()

        // All header views share one onClick, which dispatches on view identity.
        binding.likeButton.setOnClickListener(this)
        binding.replyButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.iconOne.setOnClickListener(this)
        binding.iconTwo.setOnClickListener(this)
        binding.iconThree.setOnClickListener(this)
        binding.badgeOne.setOnClickListener(this)
        binding.badgeTwo.setOnClickListener(this)
        binding.badgeThree.setOnClickListener(this)
        binding.labelOne.setOnClickListener(this)
        binding.labelTwo.setOnClickListener(this)
        binding.title.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        //show menu only if logged in user
        if (mPreferences.isLoggedIn()) {
            menuInflater.inflate(R.menu.menu_user_profile, menu)

            //tint the icon
            val menuItem = menu!!.findItem(R.id.action_options)
            val drawable = menuItem.icon
            if (drawable != null) {
                val l = ContextCompat.getColor(this, R.color.md_grey_D1)
                drawable.setTint(l)
            }
        }
        return true
    }

    override fun onDestroy() {
        // If onCreate returned early, mManager was never assigned. Reading the lateinit field then
        // throws, and this block catches that. The repository is closed before the superclass
        // teardown.
        try {
            mManager.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * When offline, shows an error and sends no request. Any cached data already bound stays on
     * screen.
     */
    private fun loadProfile() {
        val isConnected = NetworkUtils.isNetworkAvailable(this)
        if (!isConnected) {
            SnackbarUtils.showDefaultError(binding.contentLayout)
            return
        }
        // 101 is the request code, and onError passes the same number to its dismiss snackbar.
        mProfileApi.fetchUserInfo(false, userId, false, 101)
    }

    private fun updateFollowButton(isFollowing: Boolean) {
        // true means the user is already followed, so the button offers unfollow with the unfollow
        // background colour. false shows the follow label and colour.
        if (isFollowing) {
            binding.actionButton.setText(R.string.my_profile_un_follow)
            binding.actionButton.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.my_profile_un_follow_background
                )
            )
        } else {
            binding.actionButton.setText(R.string.my_profile_follow)
            binding.actionButton.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.my_profile_follow_background
                )
            )
        }
    }

    /**
     * Checks run in order: user loaded, logged in, connected. Only then does the progress dialog
     * open and the request go out with the current follow state. Example: isFollowing = true sends
     * true and tracks "Remove Fan", and the button changes only when onFollowChanged reports
     * success.
     */
    private fun toggleFollow() {
        if (user == null) return
        val isLoggedIn = mPreferences.isLoggedIn()
        if (!isLoggedIn) {
            showSignInSnackBarWithSource(
                getString(R.string.snack_bar_message_sign_in),
                "UserProfileDetailActivity",
                "android_become_a_fan"
            )
            SnackbarUtils.showLoginSnackbarWithExtra(
                this, binding.contentLayout,
                getString(R.string.snack_bar_message_sign_in),
                "UserProfileDetailActivity",
                "android_become_a_fan"
            )
            return
        }
        val isConnected = NetworkUtils.isNetworkAvailable(this)
        if (!isConnected) {
            SnackbarUtils.showMessage(binding.contentLayout, getString(R.string.msg_follow_not_connected))
            return
        }
        // Kept in a field so onFollowChanged and onKarmaError can dismiss it.
        progressDialog = UiUtils.showProgressDialog(this)
        mProfileApi.toggleFollow(userId.toInt(), user!!.isFollowing)

        //analytics tracking
        if (user!!.isFollowing) {
            AnalyticsHelper.trackEvent("Profile", "click", "Remove Fan")
        } else {
            AnalyticsHelper.trackEvent("Profile", "click", "Become Fan")
        }
    }

    private fun bindHeader() {
        // An empty intent name leaves whatever text the layout already shows.
        if (userName.isNotEmpty()) {
            binding.textOne.text = userName
        }
        binding.avatar.loadImage(imageUrl)
    }

    private fun bindUser(user: DDUser) {
        updateFollowButton(user.isFollowing)
        ImageUtils.loadImageDefault(this, binding.avatar, user.imageMedium)
        if (user.basicInfo != null) {
            binding.textOne.text = user.basicInfo!!.username
        }
        binding.textTwo.text = user.currentTitle
        // Each of the three badge slots is in its own try. With two badges, indices 0 and 1 load,
        // index 2 throws and is caught, and iconThree keeps its previous image. Null entries are
        // skipped by ?.run.
        if (user.activityBadges != null) {
            try {
                user.activityBadges!![0]?.run {
                    binding.iconOne.loadImage(image)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                user.activityBadges!![1]?.run {
                    binding.iconTwo.loadImage(image)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                user.activityBadges!![2]?.run {
                    binding.iconThree.loadImage(image)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //show ipl badges if any
        if (user.iplBadges != null) {
            binding.panelFour.visibility = View.VISIBLE
            for (i in 0..2) {
                try {
                    val badge = user.iplBadges!![i]
                    badge?.let {
                        if (i == 0) {
                            ImageUtils.loadImageDefault(this, binding.badgeOne, badge.image)
                        } else if (i == 1) {
                            ImageUtils.loadImageDefault(this, binding.badgeTwo, badge.image)
                        } else if (i == 2) {
                            ImageUtils.loadImageDefault(this, binding.badgeThree, badge.image)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.panelFour.visibility = View.GONE
        }
    }

    private fun bindCounters(user: DDUser) {
        // Without counters the previous grid contents stay unchanged.
        val counters = user.globalCounters ?: return
        // Rebuilds six items in a fixed order: deals, discussion, posts, fans, fans of,
        // recommended stores. They sit at positions 0–5, which is three rows in the two-column
        // grid. Their type strings are the keys matched in onItemClick.
        statItems.clear()
        statItems.add(
            ProfileItem.create(
                this,
                counters.deals,
                false,
                "profile_deals"
            )
        )
        statItems.add(
            ProfileItem.create(
                this,
                counters.discussion,
                false,
                "profile_discussion"
            )
        )
        statItems.add(
            ProfileItem.create(
                this, counters.posts, false,
                "profile_posts"
            )
        )
        statItems.add(
            ProfileItem.create(
                this, counters.fans, false,
                "profile_fans"
            )
        )
        statItems.add(
            ProfileItem.create(
                this, counters.fansOf, false,
                "profile_fans_of"
            )
        )
        statItems.add(
            ProfileItem.create(
                this, counters.recommendedStores, false,
                "profile_recommended_stores"
            )
        )
        // The adapter already exists because setupRecycler runs before any bindCounters call in
        // onCreate. A full refresh is used because the whole list was replaced in place.
        adapter?.notifyDataSetChanged()
    }

    override fun showMessage(message: String?) {
        SnackbarUtils.showMessage(binding.contentLayout, message)
    }

    private fun setupRecycler() {
        // The adapter is built over statItems itself, so later refills in bindCounters show up
        // after a notify.
        val lm: RecyclerView.LayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = lm
        adapter = MyProfileAdapter(statItems)
        binding.recyclerView.adapter = adapter
        adapter?.onItemClickListener = this
        val spaceDecoration = SpaceItemDecoration(
            this,
            R.dimen.my_profile_My_profile_item_margin
        )
        binding.recyclerView.addItemDecoration(spaceDecoration)
    }

    /**
     * Binds the fresh response straight away, but replaces the user field only once the repository
     * save succeeds. Until then, follow toggles act on the older cached object, or do nothing if
     * there was none. A failed save leaves the field as it was.
     */
    override fun onSuccess(followers: Int, response: DDUser, posts: Int) {
        bindUser(response)
        bindCounters(response)
        mManager.saveUserWithCallback(response, object : RealmConfigProvider.RealmCallback {
            override fun onSuccess() {
                //keep the saved user
                user = response
            }

            override fun onError(error: Throwable) {
            }
        }, true)
    }

    /**
     * Any fetch error shows a snackbar whose dismissal finishes the screen, even when cached data
     * is already shown.
     */
    override fun onError(from: Int, message: String, exception: ApiError<*>, requestCode: Int) {
        SnackbarUtils.showDismissCallbackSnackbar(rootView, message, { i: Int ->
            finish()
        }, 101)
    }

    /**
     * The dialog is dismissed before anything else. Only a successful response writes the new
     * state, supplied by the API, to the repository, the in-memory user and the button. An
     * unsuccessful one changes nothing visible besides the dialog.
     */
    override fun onFollowChanged(response: CommonResponse?, isFollowing: Boolean) {
        UiUtils.dismissProgressDialog(this, progressDialog)
        if (response!!.success) {
            SnackbarUtils.showMessage(binding.contentLayout, response.message)
            mManager.setFollowing(userId, isFollowing)
            user!!.isFollowing = isFollowing
            Logger.e("" + isFollowing)
            updateFollowButton(isFollowing)
        }
    }

    /**
     * Required by KarmaListener; this screen shows no counts that change.
     */
    override fun onCountChanged(action: Int, count: Int) {
        //not applicable here
    }

    /**
     * Dismisses the follow progress dialog and shows the error. The follow button keeps its
     * previous state.
     */
    override fun onKarmaError(errorMessage: String?) {
        UiUtils.dismissProgressDialog(this, progressDialog)
        SnackbarUtils.showMessage(binding.contentLayout, errorMessage)
    }

    /**
     * Connectivity is checked before the type at that position is looked up. Example: position 3
     * is "profile_fans", which opens UserMoreDetailsActivity with that type. Only the
     * SubmissionsActivity branch catches its own exceptions.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val isConnected = NetworkUtils.isNetworkAvailable(this)
        if (!isConnected) {
            SnackbarUtils.showDefaultError(binding.contentLayout)
            return
        }
        val type = statItems[position].type
        when (type) {
            "profile_reviews",
            "profile_deals",
            "profile_discussion" -> try {
                SubmissionsActivity.start(this, userId.toInt(), type)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            "profile_karma_log",
            "profile_posts",
            "profile_fans",
            "profile_fans_of",
            "profile_recommended_stores" -> {
                //pass user id and item type to load
                UserMoreDetailsActivity.start(
                    this,
                    userId.toInt(),
                    type
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the bindings. Like, reply, share and title pass 2, the
        // activity icons and labelOne pass 1, and the badges and labelTwo pass 3 as the last
        // argument.
        when (v) {
            binding.likeButton, binding.replyButton, binding.shareButton,
            binding.title -> BadgesActivity.start(this, userId.toInt(), 2)
            binding.iconOne, binding.iconTwo, binding.iconThree,
            binding.labelOne -> BadgesActivity.start(this, userId.toInt(), 1)
            binding.badgeOne, binding.badgeTwo, binding.badgeThree,
            binding.labelTwo -> BadgesActivity.start(this, userId.toInt(), 3)
            binding.actionButton -> toggleFollow()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Opens a chat with the profile owner, after the same login and connectivity checks that
        // toggleFollow uses.
        if (itemId == R.id.action_options) {
            val isLoggedIn = mPreferences.isLoggedIn()
            if (!isLoggedIn) {
                SnackbarUtils.showLoginSnackbar(
                    this, binding.contentLayout, getString(R.string.snack_bar_message_sign_in),
                    UserProfileDetailActivity::class.java.name
                )
                return true
            }
            val isConnected = NetworkUtils.isNetworkAvailable(this)
            if (!isConnected) {
                SnackbarUtils.showMessage(binding.contentLayout, getString(R.string.msg_follow_not_connected))
                return true
            }
            try {
                // Prefers the loaded user's id and its non-blank basicInfo name, falling back to
                // the intent id and name. A failed parse or open is logged rather than crashing.
                val senderId = if (user == null) userId.toInt() else user!!.id
                var senderName: String? = userName
                if (user != null) {
                    if (user!!.basicInfo != null) {
                        val name = user!!.basicInfo!!.name
                        if (StringUtils.isValidString(name)) senderName = name
                    }
                }
                ChatDetailsActivity.openConversation(this, "", senderName, null, senderId)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Returns true for every item, handled or not.
        return true
    }

    companion object {
        @JvmStatic
        fun launch(
            context: Context,
            userId: Int,
            username: String,
            userImage: String,
            karma: Int
        ) {
            try {
                // Opening one's own profile is skipped here as well as in getIntentData. If the
                // session lookup fails, it is logged and the launch goes ahead.
                val myUserId = DDApplication.getInstance().getSessionManager().getUserIdValue()
                if (myUserId == userId) return
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            val intent = Intent(context, UserProfileDetailActivity::class.java)
            // Stored as a String because getIntentData reads it with getString. An Int extra would
            // come back as the default "0" and close the screen.
            intent.putExtra("user_id", userId.toString())
            intent.putExtra("name", username)
            intent.putExtra("image", userImage)
            intent.putExtra("karma", karma)
            context.startActivity(intent)
        }
    }
}
