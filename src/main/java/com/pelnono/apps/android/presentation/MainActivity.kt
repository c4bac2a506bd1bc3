/*
 * Runs the main tabbed screen, but builds nothing until the privacy view model issues a command;
 * on Proceed it builds the content at once, and otherwise it opens the privacy choices screen and
 * builds the content only when that screen returns successfully. setupContent resolves one
 * starting bottom item and passes it, with the saved state bundle, to a chain of delegates:
 * search, toolbar, header, bottom navigation, back stack, fragment manager, motion layout and
 * drawer. onSaveInstanceState writes each delegate's state under its own key so those constructors
 * can restore it. loadStartupData then queues background sync work. The starting tab can arrive in
 * an intent either as a parcelable extra or as the base64 string built by newIntentWithItem.
 */
package com.pelnono.apps.android.presentation

import adapter.ItemAdapter
import adapter.UniqueIdProvider
import analytics.ActionDispatcher
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import appinfo.AppInstanceInfoCache
import base.BaseNotificationActivity
import bottombar.BottomBarViewModel
import browser.UrlOpener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.apps.android.backgroundjob.worker.SmileyDownloadWorker
import com.pelnono.apps.android.backgroundjob.worker.SyncConfigWorker
import com.pelnono.backroundjobs.worker.PostDeviceWorker
import com.pelnono.database.PepperDatabase
import com.pelnono.presentation.exploration.ExplorationThreadListActivity
import com.pelnono.presentation.logout.LogoutActivity
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.model.ExplorationDefinition
import com.pelnono.presentation.model.TopDisplay
import com.pelnono.presentation.thread.hottest.TimeFrame
import com.pelnono.presentation.userprivacychoices.UserPrivacyChoicesActivity
import com.pelnono.searchview.SearchView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import delegate.BottomNavigationBackStackDelegate
import delegate.BottomNavigationDelegate
import delegate.BottomNavigationFragmentManager
import delegate.BottomNavigationViewDelegate
import delegate.HeaderDelegate
import delegate.HeaderPagerDelegate
import delegate.MainMotionLayoutDelegate
import delegate.SearchViewDelegate
import delegate.ToolbarDelegate
import injection.HasFragmentInjector
import drawer.NavigationDrawerDelegate
import drawermenu.DrawerItem
import f7.WorkRequestHelper
import home.HomeViewModel
import home.MoneyOnboardingAction
import injection.ActivityInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listing.ThreadListing
import livedata.OneShotObserver
import notification.NotificationViewModel
import onboarding.OnboardingPreferences
import popover.Popover
import preferences.DrawerStateStore
import preferences.AppPreferences
import privacy.PrivacyCommand
import privacy.UserPrivacyViewModel
import profile.ProfileViewModel
import prompt.NotificationPrompt
import provider.ActivityProvider
import ru.pepper.BuildConfig
import ru.pepper.R
import search.SearchViewModel
import analytics.AnalyticsTracker
import usecase.UpdateOnboardingUseCase

/**
 * Its delegates exist only after setupContent has run, so each lifecycle callback that touches
 * them checks isInitialized first.
 */
class MainActivity : BaseNotificationActivity(), HasFragmentInjector, ActivityProvider {
    /**
     * Returned by androidInjector(), so it supplies the injectors used by fragments hosted here.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Assigned in setupContent rather than at construction; reading it earlier throws, which is
     * why the callbacks check isInitialized.
     */
    lateinit var toolbarDelegate: ToolbarDelegate
    lateinit var mainActivityHeaderDelegate: HeaderDelegate
    lateinit var searchViewDelegate: SearchViewDelegate
    /**
     * Drives tab selection; its selection and reselection callbacks are defined in setupContent.
     */
    lateinit var bottomNavigationViewDelegate: BottomNavigationViewDelegate
    /**
     * The tab selection callback calls showFragment on this, and its fragment saved states are
     * flattened in onSaveInstanceState.
     */
    lateinit var bottomNavigationFragmentManager: BottomNavigationFragmentManager
    /**
     * Consulted by onBackPressed, and its backStack is saved as a Parcelable array.
     */
    lateinit var bottomNavigationBackStackDelegate: BottomNavigationBackStackDelegate
    /**
     * Receives each selected tab and is reset whenever a tab is selected or reselected.
     */
    lateinit var mainMotionLayoutDelegate: MainMotionLayoutDelegate
    /**
     * Its drawer layout is opened from the toolbar home button and closed on back.
     */
    lateinit var navigationDrawerDelegate: NavigationDrawerDelegate

    /**
     * Passed to every viewModels delegate below, so all view models come from the same injected
     * factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var adapterFactory: ItemAdapter.AdapterFactory<DrawerItem>

    @Inject
    lateinit var uniqueIdProvider: UniqueIdProvider

    @Inject
    lateinit var analyticsDispatcher: ActionDispatcher

    @Inject
    lateinit var appInstanceInfoCache: AppInstanceInfoCache

    /**
     * State
     */

    private val mainViewModel: SearchViewModel by viewModels { viewModelFactory }

    /**
     * Its command decides whether the content is built or the privacy choices screen is shown.
     */
    private val privacyViewModel: UserPrivacyViewModel by viewModels { viewModelFactory }

    /**
     * Loaded in loadStartupData; its onboarding actions are observed in onCreate, and it is also
     * handed to the drawer delegate.
     */
    private val homeViewModel: HomeViewModel by viewModels { viewModelFactory }

    private val notificationViewModel: NotificationViewModel by viewModels { viewModelFactory }

    private val profileViewModel: ProfileViewModel by viewModels { viewModelFactory }

    private val bottomBarViewModel: BottomBarViewModel by viewModels { viewModelFactory }


    /**
     * Injection
     */

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Life cycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields, including the fragment
        // injector, are set when super restores fragments.
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Assigned before setupContent, which reads the start tab preference through it.
        defaultSharedPreferencesWrapper = AppPreferences(baseContext)

        setContentView(R.layout.activity_main)
        activityContent = findViewById(android.R.id.content)
        // The content stays invisible until setupContent runs, so nothing shows before the privacy
        // choices are settled.
        activityContent.visibility = View.INVISIBLE

        // The content is only set up once the user privacy choices are settled
        privacyViewModel.command.observe(this, OneShotObserver(privacyViewModel.command) { command ->
            when (command) {
                is PrivacyCommand.Proceed -> {
                    // savedInstanceState is passed through so each delegate can restore its own
                    // state.
                    setupContent(savedInstanceState)
                    loadStartupData()

                    // Launches are only counted on a fresh start, not when the state is restored
                    if (savedInstanceState == null) {
                        val store = getSharedPreferences(
                            "onboarding_preferences", Context.MODE_PRIVATE)
                        val storeEditor = store.edit()
                        val launchSinceLastPostDealOnboarding = store.getInt(
                            "launch_since_last_post_deal_onboarding", 0)
                        val lastDatePostDealOnboarding = store.getLong(
                            "last_date_post_deal_onboarding", 0)

                        // A missing count reads as 0, so the first counted launch stores 1; a
                        // stored 4 becomes 5.
                        storeEditor.putInt(
                            "launch_since_last_post_deal_onboarding",
                            launchSinceLastPostDealOnboarding + 1)
                        // 0 is the default when no date has ever been stored, so the current time
                        // is recorded once and later starts keep that first value.
                        if (lastDatePostDealOnboarding == 0L)
                            storeEditor.putLong(
                                "last_date_post_deal_onboarding",
                                System.currentTimeMillis())

                        // Both edits are committed together by one apply, which writes
                        // asynchronously.
                        storeEditor.apply()
                    }
                }
                else -> {
                    // Any command other than Proceed opens the privacy choices screen; its outcome
                    // is handled in onActivityResult under REQUEST_CODE_USER_PRIVACY_CHOICES.
                    val intent = Intent(baseContext, UserPrivacyChoicesActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivityForResult(intent, REQUEST_CODE_USER_PRIVACY_CHOICES)
                }
            }
        })
        // Triggers the command that the observer above waits for.
        privacyViewModel.load()

        homeViewModel.onboardingAction.observe(this, Observer {
            // Each action the home view model emits goes to handleOnboardingAction.
            handleOnboardingAction(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A new intent that arrives before setupContent has run is dropped, because the delegates
        // it would drive don't exist yet.
        if (!this::bottomNavigationViewDelegate.isInitialized) return

        val query = intent.extras?.getString(SearchManager.QUERY)
        // Example: a query extra of "tv" makes this true, while a missing or empty query leaves it
        // false.
        val shouldDismissedDrawer = query?.isNotEmpty() == true
        // The Search tab is selected first; if that selection fails, control falls to the else
        // branch, which looks for a bottom item extra instead.
        if (shouldDismissedDrawer &&
            bottomNavigationViewDelegate.selectReturnSuccess(BottomItem.Search)) {
            searchViewDelegate.searchView.apply {
                // The true argument submits the query as well as filling in the field.
                setQuery(query, true)
            }
        } else {
            // Without a bottom item extra the intent changes nothing.
            val bottomItem = intent.extras?.getParcelable<BottomItem>(
                ARG_BOTTOM_ITEM) ?: return

            bottomNavigationViewDelegate.select(bottomItem, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button opens the drawer on the delegate's configured side.
            android.R.id.home -> navigationDrawerDelegate.drawerLayout
                .openDrawer(navigationDrawerDelegate.drawerGravity)

            R.id.debug_main_activity_home_new -> {
                // Finishing before starting replaces this instance with a fresh one that opens on
                // the given bottom item, resolved again by setupContent.
                finish()
                MainActivity.start(this, BottomItem.Home(2, null))
            }

            R.id.debug_main_activity_home_hottest_month -> {
                finish()
                MainActivity.start(this, BottomItem.Home(0, TimeFrame.MONTH))
            }

            R.id.debug_main_activity_profile_saved -> {
                finish()
                MainActivity.start(this, BottomItem.Profile(1))
            }

            R.id.debug_main_activity_inbox_conversation -> {
                finish()
                MainActivity.start(this, BottomItem.Inbox(1))
            }

            R.id.debug_main_activity_logout -> {
                val intent = Intent(this@MainActivity, LogoutActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every other activity in the task, so
                // the logout screen is left as the only one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("com.pelnono.presentation.extra:reason_for_logout",
                    getString(R.string.logout_standard_message))
                startActivity(intent)
            }

            R.id.debug_main_activity_exploration_single_list -> {
                // Builds a fixed single-list definition and opens the exploration screen with it,
                // passing false for the history item extra.
                val navigationDefinition = ExplorationDefinition.SingleList(
                    2,
                    0,
                    "deal",
                    TopDisplay("SingleList debug", template = 3),
                    Criteria(type = ThreadListing.HOT)
                )

                val intent = Intent(this, ExplorationThreadListActivity::class.java)
                intent.putExtra("com.pelnono.presentation.extra:exploration_definition",
                    navigationDefinition)
                intent.putExtra("com.pelnono.presentation.extra:ask_for_history_item", false)
                startActivity(intent)
            }

            R.id.debug_main_activity_exploration_multi_list -> {
                // Same as the single-list entry but with a multi-list definition.
                val navigationDefinition = ExplorationDefinition.MultiList(
                    2,
                    0,
                    "deal",
                    TopDisplay("MultiList debug", template = 3),
                    Criteria(type = ThreadListing.HOT),
                    1
                )

                val intent = Intent(this, ExplorationThreadListActivity::class.java)
                intent.putExtra("com.pelnono.presentation.extra:exploration_definition",
                    navigationDefinition)
                intent.putExtra("com.pelnono.presentation.extra:ask_for_history_item", false)
                startActivity(intent)
            }

            R.id.debug_main_activity_exploration_user -> {
                val ownerId = 8739L
                // Builds a multi-list definition whose criteria restrict deals to the fixed owner
                // id above.
                val navigationDefinition = ExplorationDefinition.MultiList(
                    7,
                    0,
                    "user_profile",
                    TopDisplay("User debug", template = 3),
                    Criteria(type = ThreadListing.DEALS, ownerId = ownerId, origin = 7),
                    7
                )

                val intent = Intent(this, ExplorationThreadListActivity::class.java)
                intent.putExtra("com.pelnono.presentation.extra:exploration_definition",
                    navigationDefinition)
                intent.putExtra("com.pelnono.presentation.extra:ask_for_history_item", false)
                startActivity(intent)
            }

            R.id.debug_main_activity_delete_database -> {
                val context = baseContext
                // Database work runs on a new plain thread so it stays off the main thread; the
                // captured base context is what creates the database.
                val runnable = Runnable {
                    PepperDatabase.deleteAllTables(
                        PepperDatabase.createDatabase(context))
                }
                Thread(runnable).start()
            }

            R.id.debug_main_activity_clean_database -> {
                val context = baseContext
                val runnable = Runnable {
                    // Like the deletion entry, but only outdated tables are removed.
                    PepperDatabase.deleteOutdatedTables(
                        PepperDatabase.createDatabase(context))
                }
                Thread(runnable).start()
            }

            R.id.debug_main_activity_onboarding_reset_thread_subscribe -> {
                val onboardingPreferences = OnboardingPreferences()

                // Runs on the Default dispatcher inside lifecycleScope, so the work is cancelled
                // if the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.Default) {
                    UpdateOnboardingUseCase(onboardingPreferences,
                        PepperApplication.get().onboardingRepository()).execute(true)
                }
            }

            else -> return super.onOptionsItemSelected(item)
        }
        // Each matched item reports the selection as handled; unmatched ones have already returned
        // super's result.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Each block saves a delegate only if setupContent has run; before that there is nothing
        // to save, and reading an unassigned lateinit would throw.
        super.onSaveInstanceState(outState)

        if (this::toolbarDelegate.isInitialized) {
            // Each delegate gets its own nested bundle, so the shared current-bottom-item key does
            // not clash between the toolbar, header and motion layout entries.
            outState.putBundle(STATE_TOOLBAR_DELEGATE,
                bundleOf(STATE_CURRENT_BOTTOM_ITEM to toolbarDelegate.currentBottomItem))
        }

        if (this::mainActivityHeaderDelegate.isInitialized) {
            outState.putBundle(STATE_MAIN_ACTIVITY_HEADER_DELEGATE,
                bundleOf(STATE_CURRENT_BOTTOM_ITEM to mainActivityHeaderDelegate.currentBottomItem))
        }

        if (this::bottomNavigationFragmentManager.isInitialized) {
            // Keys and values are flattened into two parallel arrays that share indices; for
            // example, states saved under keys 3 and 7 become keys [3, 7] and values [s3, s7].
            val savedStates = bottomNavigationFragmentManager.fragmentSavedStates
            outState.putBundle(STATE_BOTTOM_NAVIGATION_FRAGMENT_MANAGER,
                bundleOf(
                    STATE_FRAGMENT_SAVED_STATE_KEYS to IntArray(savedStates.size()) {
                        savedStates.keyAt(it)
                    },
                    STATE_FRAGMENT_SAVED_STATE_VALUES to Array(savedStates.size()) {
                        savedStates.valueAt(it)
                    }))
        }

        if (this::bottomNavigationBackStackDelegate.isInitialized) {
            // The back stack is converted to a Parcelable array so it fits in a bundle.
            outState.putBundle(STATE_BOTTOM_NAVIGATION_BACK_STACK_DELEGATE,
                bundleOf(STATE_ITEM_BACK_STACK to
                    bottomNavigationBackStackDelegate.backStack.toTypedArray<Parcelable>()))
        }

        if (this::mainMotionLayoutDelegate.isInitialized) {
            outState.putBundle(STATE_MAIN_MOTION_LAYOUT_DELEGATE,
                bundleOf(STATE_CURRENT_BOTTOM_ITEM to mainMotionLayoutDelegate.currentBottomItem))
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_USER_PRIVACY_CHOICES) {
            if (resultCode != Activity.RESULT_OK) {
                // Any result other than OK from the privacy choices screen closes the main screen.
                finish()
            } else {
                // No saved state is passed, because the content is being built for the first time
                // here.
                setupContent(null)

                // The confirmation popover is anchored on rootView, which the setupContent call
                // just above assigns.
                Popover(layoutInflater,
                    AnimationUtils.loadAnimation(this, R.anim.popover_slide_in_top),
                    AnimationUtils.loadAnimation(this,
                        R.anim.popover_slide_out_top)).show(rootView,
                    R.drawable.list_item_message_icon_margin_top,
                    R.string.popover_user_privacy_choices_saved_title,
                    R.string.popover_user_privacy_choices_saved_message,
                    ContextCompat.getColor(this, R.color.success_stable),
                    Gravity.TOP)

                // Startup data loads only after the choices are saved, matching the Proceed path
                // in onCreate.
                loadStartupData()
            }
        }
    }

    /**
     * Navigation drawer
     */

    override fun onBackPressed() {
        // Until setupContent has run, back presses are consumed without any action.
        if (!this::navigationDrawerDelegate.isInitialized ||
            !this::bottomNavigationBackStackDelegate.isInitialized) return

        val isDrawerOpen = navigationDrawerDelegate.drawerLayout
            .isDrawerOpen(navigationDrawerDelegate.drawerGravity)

        // An open drawer takes the back press first; only when it is closed does the tab back
        // stack get a turn.
        if (isDrawerOpen) {
            navigationDrawerDelegate.closeDrawer()
        } else {
            val isBottomNavigationBackStackTransitionSuccess =
                bottomNavigationBackStackDelegate.previous()

            // Only when the back stack reports no transition does the default back handling run.
            if (!isBottomNavigationBackStackTransitionSuccess) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Startup
     */

    private fun setupContent(savedInstanceState: Bundle?) {
        // Reveals the content hidden in onCreate.
        activityContent.visibility = View.VISIBLE

        val resourceLabel = defaultSharedPreferencesWrapper.run {
            val context = baseContext

            // The stored start tab preference holds the name of an integer resource; getIdentifier
            // returns 0 when no such resource exists.
            context.resources.getIdentifier(
                sharedPreferences.getString(context.getString(R.string.preferences_application_start_tab_key),
                    context.getString(R.string.preferences_application_start_tab_value_default)),
                "integer",
                context.packageName)
        }

        // Example: a name that resolves gives a positive id, whose integer value becomes the first
        // argument; an unknown name gives 0, so 1 is used. The second argument is the cached
        // hottest time frame.
        val bottomItemHome = BottomItem.Home(
            if (resourceLabel > 0) baseContext.resources.getInteger(resourceLabel) else 1,
            appInstanceInfoCache.hottestTimeFrame.value)

        // rootView is assigned here and later anchors the privacy popover.
        rootView = findViewById(R.id.drawer_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val motionLayout = findViewById<MotionLayout>(R.id.motion_layout)
        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The bottom item comes from the parcelable extra, then from the base64 extra, and finally
        // falls back to the home item built above.
        val bottomItem = intent.extras?.getParcelable<BottomItem>(ARG_BOTTOM_ITEM)
            ?: intent.extras?.getString(ARG_BOTTOM_ITEM_AS_BASE_64)?.let { string ->
                val bytes = Base64.decode(string, Base64.DEFAULT)
                // Reverses newIntentWithItem by unmarshalling the decoded bytes into a fresh
                // parcel.
                val parcel = Parcel.obtain()
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the position at the end of the data, so it is reset to 0
                // before reading.
                parcel.setDataPosition(0)
                val parcelable = parcel.readParcelable<Parcelable>(
                    BottomItem::class.java.classLoader!!)
                // The parcel came from the pool and goes back to it once the item has been read.
                parcel.recycle()

                // A null read falls through to the home item; a non-null object of another type
                // makes this cast throw ClassCastException.
                parcelable as BottomItem?
            }
            ?: bottomItemHome

        // Built first because the toolbar delegate receives it.
        searchViewDelegate =
            SearchViewDelegate((toolbar.findViewById(R.id.search_view) as SearchView),
                getSystemService(Context.SEARCH_SERVICE) as SearchManager,
                componentName,
                mainViewModel
            )

        // These delegates all take the same resolved bottomItem and savedInstanceState, so they
        // start on one tab.
        toolbarDelegate =
            ToolbarDelegate(
                this,
                R.id.toolbar_container,
                toolbar,
                searchViewDelegate,
                bottomItem,
                savedInstanceState)

        mainActivityHeaderDelegate = HeaderDelegate(
            this,
            R.id.header_container,
            HeaderPagerDelegate(R.id.header_container,
                supportFragmentManager,
                this,
                appInstanceInfoCache,
                profileViewModel),
            bottomItem,
            savedInstanceState)

        // The instance is not stored in a field.
        BottomNavigationDelegate(this,
            bottomBarViewModel,
            findViewById(R.id.floating_action_button),
            bottomNavigationView,
            motionLayout)
        // The lambdas read bottomNavigationFragmentManager and mainMotionLayoutDelegate, which are
        // assigned further down; they must not run before those assignments, since reading an
        // unassigned lateinit throws.
        bottomNavigationViewDelegate = BottomNavigationViewDelegate(bottomNavigationView,
            {
                // Adds (or replaces) the fragment for the selected tab
                bottomNavigationFragmentManager.showFragment(it)

                // On selection the fragment is shown, the motion layout is reset, the tab is
                // applied to it, and finally the tab is recorded as current so onSaveInstanceState
                // saves it.
                resetMotionLayout()

                mainMotionLayoutDelegate.applyBottomItem(it)
                mainMotionLayoutDelegate.currentBottomItem = it
            },
            {
                // On reselection the fragment manager is notified and the motion layout is reset,
                // but the current tab is left unchanged.
                bottomNavigationFragmentManager.onReselected()

                resetMotionLayout()
            },
            bottomItemHome,
            bottomItem,
            savedInstanceState,
            analyticsDispatcher = analyticsDispatcher)

        // Receives the home item as well as the view delegate it steps back through.
        bottomNavigationBackStackDelegate =
                BottomNavigationBackStackDelegate(bottomNavigationViewDelegate,
                    bottomItemHome,
                    savedInstanceState)

        // Takes the back stack, toolbar and header delegates, so those must be assigned first.
        bottomNavigationFragmentManager = BottomNavigationFragmentManager(
            bottomNavigationBackStackDelegate,
            toolbarDelegate,
            mainActivityHeaderDelegate,
            supportFragmentManager,
            R.id.activity_main_content,
            bottomItem,
            savedInstanceState)

        mainMotionLayoutDelegate = MainMotionLayoutDelegate(motionLayout,
            bottomItem,
            savedInstanceState)

        // Receives the home view model and the drawer state store along with the adapter factory.
        navigationDrawerDelegate = NavigationDrawerDelegate(this,
            findViewById(R.id.drawer_layout),
            homeViewModel,
            appInstanceInfoCache,
            DrawerStateStore(baseContext),
            adapterFactory,
            uniqueIdProvider)

        // Only debug builds act on changes to this value.
        appInstanceInfoCache.uncaughtExceptionHandlerEnabled.observe(this, Observer { newItem ->
            if (BuildConfig.DEBUG) {
                StoreUtils.updateUncaughtExceptionHandler(newItem)
            }
        })

        // Each news count update is passed to the toolbar.
        appInstanceInfoCache.newsCount.observe(this, Observer { newItem ->
            toolbarDelegate.setNewsVar(newItem)
        })

        NotificationPrompt.bind(this, notificationViewModel)
    }

    private fun loadStartupData() {
        homeViewModel.load()

        // The configuration is synced on each start, then the smileys it names are downloaded;
        // a device that has a push token is posted again.
        val workManager = WorkManager.getInstance(this)
        // KEEP drops the new request while unique work with this name is still pending or running,
        // so repeated starts don't queue duplicates; the smiley download is chained to run only
        // after the sync work succeeds.
        workManager.beginUniqueWork("Sync configuration", ExistingWorkPolicy.KEEP,
            WorkRequestHelper.oneTime(SyncConfigWorker::class.java, Data.EMPTY))
            .then(WorkRequestHelper.oneTime(SmileyDownloadWorker::class.java, Data.EMPTY)).enqueue()
        // The device is posted only when a push token key is stored, and KEEP again prevents
        // duplicate requests.
        if (getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE).contains("firebase_push_token")) {
            workManager.enqueueUniqueWork("Post device", ExistingWorkPolicy.KEEP,
                WorkRequestHelper.oneTime(PostDeviceWorker::class.java, Data.EMPTY))
        }
    }

    private fun handleOnboardingAction(action: MoneyOnboardingAction) {
        // Onboarding is marked complete before either action is tracked.
        homeViewModel.completeOnboarding()

        when (action) {
            MoneyOnboardingAction.GOT_IT -> {
                AnalyticsTracker.trackEvent(this,
                    "onboarding_money_gotit",
                    null)
            }

            MoneyOnboardingAction.LEARN_MORE -> {
                AnalyticsTracker.trackEvent(this,
                    "onboarding_money_learnmore",
                    null)

                // Learn more also opens the FAQ URL after tracking.
                UrlOpener.open(this, getString(R.string.faq_url))
            }
        }
    }

    override fun resetMotionLayout() {
        // Depends on mainMotionLayoutDelegate being assigned, so it works only after setupContent.
        mainMotionLayoutDelegate.reset()
    }

    /**
     * Handy
     */

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = newIntent(context, null)

        @JvmStatic
        fun newIntent(context: Context, bottomItem: BottomItem?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // A null item adds no extra, so setupContent falls back to the base64 extra and then
            // to the home item.
            if (bottomItem != null) {
                intent.putExtra(ARG_BOTTOM_ITEM, bottomItem)
            }
            return intent
        }

        @JvmStatic
        fun start(activity: Activity) = start(activity, null)

        fun start(activity: Activity, bottomItem: BottomItem?) {
            // Starts this activity from the given one using newIntent, so the item travels as a
            // parcelable extra.
            activity.startActivity(newIntent(activity, bottomItem))
        }

        @JvmStatic
        fun newIntentWithItem(context: Context, bottomItem: BottomItem?): Intent {
            // The item travels as a base64 string of its marshalled parcel bytes, and setupContent
            // decodes it in reverse.
            val intent = Intent(context, MainActivity::class.java)

            val parcel = Parcel.obtain()
            // A null item is written as a null marker, so decoding yields null and the home item
            // is used.
            parcel.writeParcelable(bottomItem, 0)
            val bytes = parcel.marshall()
            // The bytes are taken before the parcel is recycled.
            parcel.recycle()

            val bottomItemAsBase64 = Base64.encodeToString(bytes, Base64.DEFAULT)

            intent.putExtra(ARG_BOTTOM_ITEM_AS_BASE_64, bottomItemAsBase64)
            return intent
        }

        /**
         * Matches the privacy choices result in onActivityResult.
         */
        private const val REQUEST_CODE_USER_PRIVACY_CHOICES = 20443

        /**
         * Read in setupContent and onNewIntent.
         */
        private const val ARG_BOTTOM_ITEM = "ru.pepper.extra:bottom_item"
        /**
         * Read only in setupContent, after the parcelable extra has been checked.
         */
        private const val ARG_BOTTOM_ITEM_AS_BASE_64 = "ru.pepper.extra:bottom_item_as_base64"

        /**
         * Reused inside the toolbar, header and motion layout bundles, each nested under its own
         * key.
         */
        private const val STATE_CURRENT_BOTTOM_ITEM = "state:current_bottom_item"
        private const val STATE_ITEM_BACK_STACK = "state:item_back_stack"

        private const val STATE_TOOLBAR_DELEGATE = "state:toolbar_delegate"

        private const val STATE_MAIN_ACTIVITY_HEADER_DELEGATE =
            "state:main_activity_header_delegate"

        private const val STATE_BOTTOM_NAVIGATION_FRAGMENT_MANAGER =
            "state:bottom_navigation_fragment_manager"

        /**
         * Read as a pair: index i of the keys array belongs with index i of the values array.
         */
        private const val STATE_FRAGMENT_SAVED_STATE_KEYS = "state:fragment_saved_state_keys"
        private const val STATE_FRAGMENT_SAVED_STATE_VALUES = "state:fragment_saved_state_values"

        private const val STATE_BOTTOM_NAVIGATION_BACK_STACK_DELEGATE =
            "state:bottom_navigation_back_stack_delegate"

        private const val STATE_MAIN_MOTION_LAYOUT_DELEGATE = "state:main_motion_layout_delegate"
    }

    /**
     * Components
     */

    lateinit var activityContent: ViewGroup
    /**
     * Assigned in setupContent and used as the popover anchor after the privacy choices are saved.
     */
    lateinit var rootView: ViewGroup

    /**
     * Preference
     */

    lateinit var defaultSharedPreferencesWrapper: AppPreferences
}
