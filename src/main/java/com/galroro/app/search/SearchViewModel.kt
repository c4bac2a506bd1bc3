package com.galroro.app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.SearchApi
import app.network.ApiError
import app.network.api.ResponseCallback
import com.galroro.network.model.Groups
import com.galroro.network.model.SearchResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The search results screen's state, shared by its tabs and its filter sheet: the keyword, the
 * filters (search type, sort, date range, expired deals, where to search) and the result counts.
 * loadSearchPage asks the search endpoint for one page under the current filters and hands the
 * answer to every registered SearchListener.
 */
class SearchViewModel : ViewModel(), ResponseCallback<SearchResult> {

    /** A tab that shows the pages loadSearchPage brings. */
    interface SearchListener {
        fun onSuccess(page: Int, data: SearchResult, network: Int)

        fun onFailure(page: Int, message: String, cause: ApiError<*>, network: Int)

        fun onCancelled(page: Int, network: Int)
    }

    /** One "search in" choice of the filter sheet, stored under its shown label. */
    data class SearchOption(val text: String, val checked: Boolean)

    /** The filters the sheet shows and loadSearchPage sends. */
    data class FilterState(
        val searchType: String = "deals",
        val selectedSort: String = "hot",
        val showExpired: Boolean = false,
        val selectedDateRange: String = "all_time",
        val searchOptions: List<SearchOption> = emptyList(),
        val selectedTerms: Set<String> = emptySet()
    )

    /** The searched keyword, set by the screen from its intent. */
    var keyword: String = ""

    private val filterState = MutableStateFlow(FilterState())
    val filterStateFlow: StateFlow<FilterState> = filterState.asStateFlow()

    /** True while a page is being fetched. */
    val loadingMore = MutableLiveData(false)
    val dealsCount = MutableLiveData(0)
    val discussionsCount = MutableLiveData(0)
    /** The groups the last answer matched; the screen shows them above the tabs. */
    val groups = MutableLiveData<List<Groups>>(emptyList())

    private val listeners = mutableListOf<SearchListener>()
    /** The results screen searches no users, so SearchApi gets no user callback. */
    private val searchApi = SearchApi(null, this)

    fun getFilters(): StateFlow<FilterState> = filterStateFlow

    fun addListener(listener: SearchListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: SearchListener) {
        listeners.remove(listener)
    }

    fun setSearchType(type: String) = filterState.update { it.copy(searchType = type) }

    fun setSortType(sort: String) = filterState.update { it.copy(selectedSort = sort) }

    fun setShowExpired(isShow: Boolean) = filterState.update { it.copy(showExpired = isShow) }

    fun setDateRange(range: String) = filterState.update { it.copy(selectedDateRange = range) }

    fun setSearchOptionChecked(option: String, checked: Boolean) = filterState.update { state ->
        state.copy(searchOptions = state.searchOptions.filter { it.text != option } + SearchOption(option, checked))
    }

    /** An empty type (a label the sheet did not know) changes nothing. */
    fun updateSelectedTerms(type: String, checked: Boolean) {
        if (type.isEmpty()) return
        filterState.update { if (checked) it.copy(selectedTerms = it.selectedTerms + type) else it.copy(selectedTerms = it.selectedTerms - type) }
    }

    /** Back to the default filters, keeping the tab's search type; reloads only if anything changed. */
    fun resetFilters() {
        val current = filterState.value
        val reset = FilterState(searchType = current.searchType)
        if (reset != current) {
            filterState.value = reset
            loadSearchPage(1)
        }
    }

    /** Fetches one page of the keyword's results under the current filters. */
    fun loadSearchPage(page: Int) {
        val state = filterState.value
        val params = HashMap<String, String>()
        params["keyword"] = keyword
        params["type"] = state.searchType
        params["sort"] = state.selectedSort
        params["date_range"] = state.selectedDateRange
        params["show_expired"] = state.showExpired.toString()
        if (state.selectedTerms.isNotEmpty()) {
            params["search_in"] = state.selectedTerms.sorted().joinToString(",")
        }
        params["page"] = page.toString()
        loadingMore.value = true
        searchApi.searchWithFilters(params, 0, page)
    }

    override fun onSuccess(page: Int, model: SearchResult, requestCode: Int) {
        loadingMore.value = false
        dealsCount.value = model.liveDealsCount
        discussionsCount.value = model.liveDiscussionsCount
        groups.value = model.result?.groups ?: emptyList()
        listeners.toList().forEach { it.onSuccess(page, model, requestCode) }
    }

    override fun onError(page: Int, message: String?, error: ApiError<*>, requestCode: Int) {
        loadingMore.value = false
        listeners.toList().forEach { it.onFailure(page, message ?: "", error, requestCode) }
    }

    override fun onEmpty(page: Int, requestCode: Int) {
        loadingMore.value = false
        listeners.toList().forEach { it.onCancelled(page, requestCode) }
    }
}
