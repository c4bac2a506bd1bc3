/*
 * Hosts a ThreadListFragment in a plain FrameLayout and replaces it whenever the activity-scoped
 * EventViewModel reports a move to a different event. The current event id lives in the fragment's
 * arguments, which are updated on each change so that a re-created fragment keeps the latest one.
 */
package eventpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.thread.ThreadListFragment
import eventmodel.EventViewModel
import eventstate.EventUpdate
import ru.pepper.R

/**
 * The threads of an event ("arg:event_id"): the hottest, or the newest when "arg:selected_tab"
 * is 1. When the screen moves to another event ([EventUpdate.Changed]) the list is made again
 * for it.
 */
class EventViewPagerFragment : Fragment() {

    /** Shared with the event screen, which posts the event changes. */
    @JvmField
    val viewModel: Lazy<EventViewModel> = activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.event_pager_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After re-creation the child fragment manager restores the list by itself, so the list is
        // built here only on a fresh start.
        if (savedInstanceState == null) {
            showThreads(requireArguments().getLong("arg:event_id"))
        }
        viewModel.value.updates.observe(viewLifecycleOwner) { update ->
            if (update is EventUpdate.Changed && update.eventId != requireArguments().getLong("arg:event_id")) {
                requireArguments().putLong("arg:event_id", update.eventId)
                showThreads(update.eventId)
            }
        }
    }

    private fun showThreads(eventId: Long) {
        // Tab 1 orders by new; 0, a missing value or any other number orders by hot.
        val order = if (requireArguments().getInt("arg:selected_tab") == 1) "new" else "hot"
        val list = ThreadListFragment.newInstance(Criteria(order = order, eventId = eventId), "event", false)
        childFragmentManager.beginTransaction().replace(R.id.event_pager_content, list).commit()
    }
}
