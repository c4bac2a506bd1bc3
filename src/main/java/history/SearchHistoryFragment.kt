/*
 * Gets an activity-scoped SearchHistoryViewModel through an injected factory. It observes the view
 * model's list of queries and rebuilds one row per query on every change. Tapping a row reopens
 * SearchActivity with that query. The clear button and the first load both go through the view
 * model, whose reload reaches the observer.
 */
package history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelnono.presentation.search.SearchActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.pepper.R

/**
 * The searches made before, newest first: tapping one searches it again, the clear button forgets
 * them all.
 */
class SearchHistoryFragment : Fragment(R.layout.fragment_search_history) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by activityViewModels<SearchHistoryViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection must come before the view model is first read in onViewCreated, because the
        // lazy delegate needs the factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val items = view.findViewById<LinearLayout>(R.id.search_history_items)
        val empty = view.findViewById<TextView>(R.id.search_history_empty)
        val clear = view.findViewById<View>(R.id.search_history_clear)
        clear.setOnClickListener { viewModel.clear() }
        viewModel.queries.observe(viewLifecycleOwner) { queries ->
            items.removeAllViews()
            queries.forEach { query ->
                val item = layoutInflater.inflate(R.layout.item_search_history, items, false) as TextView
                item.text = query
                item.setOnClickListener {
                    // SINGLE_TOP with CLEAR_TOP brings back a SearchActivity already in the task,
                    // dropping what is above it, instead of stacking a new one.
                    startActivity(Intent(requireContext(), SearchActivity::class.java)
                        .putExtra("com.pelnono.presentation.extra:query", query)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                items.addView(item)
            }
            // The empty message and the clear button swap: one shows exactly when the other is
            // hidden.
            empty.visibility = if (queries.isEmpty()) View.VISIBLE else View.GONE
            clear.visibility = if (queries.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.load()
    }
}
