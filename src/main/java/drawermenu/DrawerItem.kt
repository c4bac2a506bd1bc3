package drawermenu

import android.net.Uri
import androidx.annotation.StringRes

/**
 * One entry of the navigation drawer: its title and the link it opens (through the app's link
 * dispatch, or in the browser for an outside page).
 */
data class DrawerItem(
    val key: String,
    @StringRes val title: Int,
    val uri: Uri
)
