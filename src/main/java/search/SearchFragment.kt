/*
 * Swaps the child fragment in search_content as the shared SearchViewModel's query changes: first
 * a SearchHistoryFragment, then a ThreadListFragment tagged with the query. Both view models are
 * scoped to the activity, so other fragments of that activity see the same query and history.
 */
package search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.thread.ThreadListFragment
import dagger.android.support.AndroidSupportInjection
import history.SearchHistoryFragment
import history.SearchHistoryViewModel
import javax.inject.Inject
import ru.pepper.R

/**
 * The search screen's content: the search history until a search is made, then the newest
 * threads matching the words searched for. Each search is kept in the history.
 */
class SearchFragment : Fragment(R.layout.fragment_search) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by activityViewModels<SearchViewModel> { viewModelFactory }
    private val historyViewModel by activityViewModels<SearchHistoryViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach and before the view models are first read,
        // because their factory is this injected field.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only on first creation; after a recreation, the FragmentManager restores whichever
        // child was shown.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.search_content, SearchHistoryFragment())
                .commitNow()
        }
        viewModel.query.observe(viewLifecycleOwner) { query ->
            if (query.isBlank()) return@observe
            historyViewModel.record(query)
            // A search that is shown again (after a recreation) keeps its list.
            val shown = childFragmentManager.findFragmentById(R.id.search_content)
            // The tag is the untrimmed query, while the Criteria gets the trimmed one. A query
            // string that differs even by spaces replaces the list.
            if (shown?.tag == query) return@observe
            childFragmentManager.beginTransaction()
                .replace(R.id.search_content, ThreadListFragment.newInstance(
                    Criteria(order = "new", query = query.trim()), "search", historyItemNeeded = true), query)
                .commit()
        }
    }
}
