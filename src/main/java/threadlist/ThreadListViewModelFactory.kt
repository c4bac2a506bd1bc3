/*
 * Builds a ViewModelProvider.Factory that returns a ThreadListViewModel for the given criteria,
 * whatever class is requested, with a new ThreadRepository on the context. The order is the sort's
 * order when criteria has a sort, otherwise criteria.order. The listing comes from the criteria's
 * type.
 */
package threadlist

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.thread.hottest.TimeFrame
import yi.UserFlagsProvider

/**
 * Makes the view model of one thread list from its criteria; a list is signed in when the
 * account preferences hold an access token.
 */
class ThreadListViewModelFactory(private val context: Context) {

    fun create(criteria: Criteria, timeFrame: TimeFrame): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // The cast is unchecked because a ThreadListViewModel is returned for any modelClass.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ThreadListViewModel(
                ThreadRepository(context),
                { context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).contains("access_token") },
                object : UserFlagsProvider {
                    // This provider gives every user id the flags value 0.
                    override fun flagsFor(userId: Long) = 0
                },
                criteria.sort?.order ?: criteria.order, timeFrame,
                typeId = criteria.typeId, groupId = criteria.groupId, query = criteria.query,
                listing = criteria.type?.listing, criteria = criteria,
            ) as T
        }
}
