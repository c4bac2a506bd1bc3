/*
 * Wires the search field once, at construction. Its searchable configuration comes from
 * SearchManager for the given component, and its listener forwards the text to SearchViewModel.
 */
package delegate

import android.app.SearchManager
import android.content.ComponentName
import androidx.appcompat.widget.SearchView.OnQueryTextListener
import com.pelnono.searchview.SearchView
import search.SearchViewModel

/** Connects the toolbar's search field to the search: typed text and submitted searches. */
class SearchViewDelegate(
    val searchView: SearchView,
    searchManager: SearchManager,
    componentName: ComponentName,
    private val viewModel: SearchViewModel
) {
    init {
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setOnQueryTextListener(object : OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.search(query)
                // False reports the submit as not handled by the listener, which leaves the search
                // view's own submit action to run as well.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.suggest(newText)
                return true
            }
        })
    }
}
