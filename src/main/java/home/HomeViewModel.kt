/*
 * Holds the main screen's drawer entries and onboarding state in LiveData set on the main thread.
 * load builds the fixed drawer list, and onTabSelected signals tab changes. completeOnboarding
 * marks the money onboarding as seen in the repository under the preferences' key.
 */
package home

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import drawermenu.DrawerItem
import onboarding.OnboardingPreferences
import onboarding.OnboardingRepository
import ru.pepper.R
import vf.UriLoader

/**
 * The main screen's own data: the entries of its navigation drawer and the answer to the money
 * onboarding, which the screen records once given.
 */
class HomeViewModel(
    private val context: Context,
    private val onboardingRepository: OnboardingRepository,
    private val onboardingPreferences: OnboardingPreferences
) : ViewModel() {

    private val drawerItemsData = MutableLiveData<List<DrawerItem>>()
    val drawerItems: LiveData<List<DrawerItem>> = drawerItemsData

    /** The user's answer to the money onboarding, set by the screen that shows it. */
    val onboardingAction = MutableLiveData<MoneyOnboardingAction>()

    fun load() {
        // Each call replaces the whole list in this order. Every entry but the FAQ points at a
        // site path through UriLoader.siteUri; the FAQ link comes from a string resource.
        drawerItemsData.value = listOf(
            DrawerItem("home", R.string.drawer_item_home, UriLoader.siteUri("/")),
            DrawerItem("hot", R.string.drawer_item_hot, UriLoader.siteUri("/hot")),
            DrawerItem("new", R.string.drawer_item_new, UriLoader.siteUri("/new")),
            DrawerItem("inbox", R.string.drawer_item_inbox, UriLoader.siteUri("/inbox")),
            DrawerItem("profile", R.string.drawer_item_profile, UriLoader.siteUri("/profile")),
            DrawerItem("groups", R.string.drawer_item_groups, UriLoader.siteUri("/groups")),
            DrawerItem("discussions", R.string.drawer_item_discussions, UriLoader.siteUri("/discussions")),
            DrawerItem("discussion_groups", R.string.drawer_item_discussion_groups, UriLoader.siteUri("/discussions/groups")),
            DrawerItem("feedback", R.string.drawer_item_feedback, UriLoader.siteUri("/feedback")),
            DrawerItem("search_history", R.string.drawer_item_search_history, UriLoader.siteUri("/search/history")),
            DrawerItem("faq", R.string.drawer_item_faq, Uri.parse(context.getString(R.string.faq_url)))
        )
    }

    /**
     * Holds only Unit: observers react to each set, because LiveData notifies on every setValue
     * even when the value is equal.
     */
    private val tabSelectedData = MutableLiveData<Unit>()
    /** Set each time the user turns to another page of the home tabs. */
    val tabSelected: LiveData<Unit> = tabSelectedData

    fun onTabSelected() {
        // This uses setValue, so it must be called on the main thread.
        tabSelectedData.value = Unit
    }

    /** The money onboarding was answered and is not shown again. */
    fun completeOnboarding() {
        // Only marks the key as seen; the answer held in onboardingAction is not stored here.
        onboardingRepository.setSeen(onboardingPreferences.moneyKey, true)
    }
}
