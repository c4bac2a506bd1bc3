/*
 * Holds the search results screen's keyword, filter state and result counts, and drives two
 * separate SearchApi clients. searchApi answers to the view model itself, which updates
 * loadingMore, the counts and groups, then forwards each page to every registered SearchListener.
 * barApi answers to an inner callback that fills the search bar's results, most searched list and
 * error message. Filters live in one immutable FilterState inside a StateFlow and change only by
 * copy-on-update; loadSearchPage turns the current snapshot into request parameters. Opening a
 * group, store or result always closes the bar's results list first.
 */
package com.galroro.app.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.SearchApi
import app.network.ApiError
import app.network.api.ResponseCallback
import com.galroro.network.model.Groups
import com.galroro.network.model.SearchResult
import com.galroro.network.model.TopSearchData
import com.galroro.app.groups.systemgroups.SystemGroupDetailsActivity
import com.galroro.app.stores.StoreDetailsActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The search results screen's state, shared by its tabs and its filter sheet: the keyword, the
 * filters (search type, sort, date range, expired deals, where to search) and the result counts.
 * loadSearchPage asks the search endpoint for one page under the current filters and hands the
 * answer to every registered SearchListener. The search bar (app.search.ui.SearchBarComposable)
 * keeps its query, its most searched and keyword results here too, and opens what its rows lead to.
 */
class SearchViewModel : ViewModel(), ResponseCallback<SearchResult> {

    /** A tab that shows the pages loadSearchPage brings. */
    interface SearchListener {
        fun onSuccess(page: Int, data: SearchResult, network: Int)

        fun onFailure(page: Int, message: String, cause: ApiError<*>, network: Int)

        /**
         * Receives the endpoint's empty answers, which onEmpty forwards here.
         */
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

    /**
     * Outside code reads filterStateFlow and changes filters only through the setters below, each
     * of which replaces the whole FilterState.
     */
    private val filterState = MutableStateFlow(FilterState())
    val filterStateFlow: StateFlow<FilterState> = filterState.asStateFlow()

    /** True while a page is being fetched. */
    val loadingMore = MutableLiveData(false)
    val dealsCount = MutableLiveData(0)
    val discussionsCount = MutableLiveData(0)
    /** The groups the last answer matched; the screen shows them above the tabs. */
    val groups = MutableLiveData<List<Groups>>(emptyList())

    /**
     * A listener stays registered until removeListener, so a tab that goes away must remove itself
     * or it keeps receiving pages.
     */
    private val listeners = mutableListOf<SearchListener>()
    /** The results screen searches no users, so SearchApi gets no user callback. */
    private val searchApi = SearchApi(null, this)

    /** The search bar's text. */
    val query = MutableLiveData("")
    /** Whether the bar's results list is open; the bar reads it as resultsVisible. */
    val mutableResultsVisible = MutableLiveData(false)
    val resultsVisible: LiveData<Boolean> = mutableResultsVisible
    /** True while the bar's search runs. */
    val searching = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)
    val mostSearchedResults = MutableLiveData<List<TopSearchData>>()
    val searchResult = MutableLiveData<SearchResult?>()

    /** The bar's searches answer here, apart from the pages the listeners get. */
    private val barApi = SearchApi(null, object : ResponseCallback<SearchResult> {
        override fun onSuccess(page: Int, model: SearchResult, requestCode: Int) {
            // searching is cleared on both outcomes, so the bar's progress ends whether the search
            // succeeds or fails.
            searching.value = false
            // A missing most searched list becomes empty rather than null, so observers always get
            // a list after a success.
            mostSearchedResults.value = model.mostSearchedResults ?: emptyList()
            searchResult.value = model
        }

        override fun onError(page: Int, message: String?, error: ApiError<*>, requestCode: Int) {
            searching.value = false
            errorMessage.value = message
        }
    })

    fun getFilters(): StateFlow<FilterState> = filterStateFlow

    /** A new bar text; cleared drops the last results instead of searching again. */
    fun updateQuery(text: String, cleared: Boolean) {
        query.value = text
        // Clearing leaves mostSearchedResults as they were. Any other change starts a bar search
        // at once, one per call.
        if (cleared) searchResult.value = null else searchForQuery()
    }

    fun clearQuery() {
        // The keyword is reset too, so a later openResult does not launch with the old keyword.
        keyword = ""
        updateQuery("", true)
    }

    /** Puts a picked text in the bar as the keyword. */
    fun setSearchText(text: String) {
        keyword = text
        query.value = text
    }

    /**
     * Up to two characters bring only the most searched list (the bar shows nothing else then);
     * longer texts are searched as keywords.
     */
    fun searchForQuery() {
        val text = query.value.orEmpty()
        searching.value = true
        // Example: "ab" is sent as an empty keyword and "abc" as "abc". searching stays true until
        // barApi's callback resets it.
        barApi.search(if (text.length > 2) text else "")
    }

    /** Searches the bar's current text as a keyword, whatever its length. */
    fun getSearchAutoComplete() {
        searching.value = true
        barApi.search(query.value.orEmpty())
    }

    /**
     * A picked most searched keyword (id) is searched in place, so its results stay open below
     * the bar.
     */
    fun topSearchResult(id: Int) {
        mutableResultsVisible.value = true
    }

    /** A picked most searched entry: its group, when it is one, else its keyword's results. */
    fun openTopSearch(context: Context, data: TopSearchData) {
        if (data.className == "Group") {
            openGroup(context, data.permalink, "groups")
        } else {
            // setSearchText must run first because openResult launches with keyword, so the picked
            // name becomes the results screen's keyword. A null name becomes an empty keyword.
            setSearchText(data.name.orEmpty())
            openResult(context, null, "deals")
        }
    }

    /** Opens the group of a result row (or of a most searched entry when isTopSearch). */
    fun getMembersResult(id: Int, context: Context, isTopSearch: Boolean) {
        // The id is looked up in whichever list isTopSearch names. When no entry matches, the
        // permalink passed on is null.
        val permalink = if (isTopSearch) mostSearchedResults.value?.firstOrNull { it.id == id }?.permalink
        else searchResult.value?.groups?.firstOrNull { it.id == id }?.permalink
        openGroup(context, permalink, "groups")
    }

    fun openGroup(context: Context, permalink: String?, source: String) {
        mutableResultsVisible.value = false
        SystemGroupDetailsActivity.start(context, permalink)
    }

    /**
     * A store row opens the store; "deals" and "discussions" with no permalink open the keyword's
     * results on that tab.
     */
    fun openResult(context: Context, permalink: String?, source: String) {
        mutableResultsVisible.value = false
        // "stores" opens the store by permalink and "discussions" launches with 1. Every other
        // source, "deals" included, launches the keyword with 0.
        when (source) {
            "stores" -> StoreDetailsActivity.start(context, permalink)
            "discussions" -> SearchResultActivity.launch(context, keyword, 1)
            else -> SearchResultActivity.launch(context, keyword, 0)
        }
    }

    fun addListener(listener: SearchListener) {
        // Adding the same listener twice keeps one entry, so a tab that registers on each start
        // does not get every page twice.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: SearchListener) {
        listeners.remove(listener)
    }

    fun setSearchType(type: String) = filterState.update { it.copy(searchType = type) }

    fun setSortType(sort: String) = filterState.update { it.copy(selectedSort = sort) }

    fun setShowExpired(isShow: Boolean) = filterState.update { it.copy(showExpired = isShow) }

    fun setDateRange(range: String) = filterState.update { it.copy(selectedDateRange = range) }

    /**
     * Any entry with the same label is dropped before the new one is appended. Each label
     * therefore appears once, and the latest change moves to the end: [A on, B off] with A set off
     * gives [B off, A off].
     */
    fun setSearchOptionChecked(option: String, checked: Boolean) = filterState.update { state ->
        state.copy(searchOptions = state.searchOptions.filter { it.text != option } + SearchOption(option, checked))
    }

    /** An empty type (a label the sheet did not know) changes nothing. */
    fun updateSelectedTerms(type: String, checked: Boolean) {
        if (type.isEmpty()) return
        // selectedTerms is a set, so checking a term twice keeps one copy and unchecking an absent
        // term changes nothing.
        filterState.update { if (checked) it.copy(selectedTerms = it.selectedTerms + type) else it.copy(selectedTerms = it.selectedTerms - type) }
    }

    /** Back to the default filters, keeping the tab's search type; reloads only if anything changed. */
    fun resetFilters() {
        val current = filterState.value
        val reset = FilterState(searchType = current.searchType)
        // Data class equality compares every field. With sort "new" the reset differs and page 1
        // is reloaded, while filters already at their defaults send no request.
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
            // The terms are sorted before joining, so the same set always gives the same string:
            // {"title", "description"} becomes "description,title". With nothing selected, the
            // parameter is left out.
            params["search_in"] = state.selectedTerms.sorted().joinToString(",")
        }
        params["page"] = page.toString()
        // Cleared by whichever of onSuccess, onError or onEmpty answers.
        loadingMore.value = true
        searchApi.searchWithFilters(params, 0, page)
    }

    override fun onSuccess(page: Int, model: SearchResult, requestCode: Int) {
        loadingMore.value = false
        dealsCount.value = model.liveDealsCount
        discussionsCount.value = model.liveDiscussionsCount
        // A missing result block empties the groups instead of keeping the previous search's
        // groups.
        groups.value = model.result?.groups ?: emptyList()
        // Dispatch walks a copy, so a listener can add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        listeners.toList().forEach { it.onSuccess(page, model, requestCode) }
    }

    override fun onError(page: Int, message: String?, error: ApiError<*>, requestCode: Int) {
        loadingMore.value = false
        // A null message reaches the listeners as an empty string.
        listeners.toList().forEach { it.onFailure(page, message ?: "", error, requestCode) }
    }

    override fun onEmpty(page: Int, requestCode: Int) {
        loadingMore.value = false
        listeners.toList().forEach { it.onCancelled(page, requestCode) }
    }
}
