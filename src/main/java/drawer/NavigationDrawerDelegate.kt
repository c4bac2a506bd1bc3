/*
 * Sets up the drawer once, at construction. A drawer toggle records the first opening in
 * DrawerStateStore, a vertical list shows the entries that HomeViewModel publishes, and a tap
 * closes the drawer before opening the entry's link. Links whose host is UriLoader.HOST go to
 * DispatchActivity; any other link goes through UrlOpener.
 */
package drawer

import android.content.Intent
import android.view.View
import adapter.ItemAdapter
import adapter.UniqueIdProvider
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appinfo.AppInstanceInfoCache
import browser.UrlOpener
import com.pelnono.apps.android.app.activity.DispatchActivity
import drawermenu.DrawerItem
import home.HomeViewModel
import preferences.DrawerStateStore
import ru.pepper.R
import vf.UriLoader

/**
 * The main screen's navigation drawer: its entries come from [HomeViewModel]; an entry of the
 * app's site opens through the link dispatch, an outside page in the browser. Until the user has
 * opened the drawer once, it is shown open on start.
 */
class NavigationDrawerDelegate(
    private val activity: AppCompatActivity,
    val drawerLayout: DrawerLayout,
    homeViewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") appInstanceInfoCache: AppInstanceInfoCache,
    private val drawerStateStore: DrawerStateStore,
    adapterFactory: ItemAdapter.AdapterFactory<DrawerItem>,
    uniqueIdProvider: UniqueIdProvider
) {
    val drawerGravity = GravityCompat.START

    init {
        val toggle = object : ActionBarDrawerToggle(
            activity, drawerLayout, R.string.drawer_open, R.string.drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                drawerStateStore.userLearnedDrawer = true
            }
        }
        drawerLayout.addDrawerListener(toggle)
        // syncState makes the toggle's indicator match whether the drawer is open right now.
        toggle.syncState()

        // Item ids come from each entry's key through UniqueIdProvider. The click handler closes
        // the drawer first and then opens the link.
        val adapter = adapterFactory.create({ uniqueIdProvider.getId(it.key) }) { item ->
            closeDrawer()
            open(item)
        }
        val list = drawerLayout.findViewById<RecyclerView>(R.id.navigation_drawer_list)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // Each new list from the view model replaces the adapter's items.
        homeViewModel.drawerItems.observe(activity) { adapter.items = it }

        // In this code only onDrawerOpened sets userLearnedDrawer to true. Until then, every
        // construction opens the drawer at once, without animation.
        if (!drawerStateStore.userLearnedDrawer) {
            drawerLayout.openDrawer(drawerGravity, false)
        }
    }

    fun closeDrawer() {
        drawerLayout.closeDrawer(drawerGravity)
    }

    private fun open(item: DrawerItem) {
        // A null host never equals UriLoader.HOST, so a link without a host goes to UrlOpener.
        if (UriLoader.HOST == item.uri.host) {
            activity.startActivity(Intent(activity, DispatchActivity::class.java).setData(item.uri))
        } else {
            UrlOpener.open(activity, item.uri.toString())
        }
    }
}
