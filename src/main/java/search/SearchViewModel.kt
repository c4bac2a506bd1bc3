/*
 * Holds the submitted search and the typed text as two LiveData. Both are exposed read-only and
 * are written only through search and suggest.
 */
package search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The search the user types: [query] is the submitted search, [suggestionQuery] the text typed so
 * far, which the search screens show results and suggestions for.
 */
class SearchViewModel : ViewModel() {
    private val queryData = MutableLiveData<String>()
    val query: LiveData<String> = queryData

    private val suggestionQueryData = MutableLiveData<String>()
    val suggestionQuery: LiveData<String> = suggestionQueryData

    fun search(query: String) {
        // Setting value requires the main thread, and observers receive only the latest value.
        queryData.value = query
    }

    fun suggest(query: String) {
        suggestionQueryData.value = query
    }
}
