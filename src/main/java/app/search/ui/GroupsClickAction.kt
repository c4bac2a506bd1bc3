/*
 * Invoked as a click handler, it asks the view model to open the group's permalink, passing the
 * literal "groups".
 */
package app.search.ui

import android.content.Context
import com.galroro.app.search.SearchViewModel
import com.galroro.network.model.Groups

private class GroupsClickAction(
    private val viewModel: SearchViewModel,
    private val context: Context,
    private val groups: Groups
) : () -> Unit {
    override fun invoke() {
        viewModel.openGroup(context, groups.permalink, "groups")
    }
}
