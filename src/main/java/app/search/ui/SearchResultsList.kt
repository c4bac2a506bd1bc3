/*
 * Renders a search dropdown with a capped height that shows one of three things: a spinner, a "top
 * search" list, or grouped search results. Which one appears depends on the view model's searching
 * flag and on how long the current query is. The query arrives as a mutable Ref, so each
 * composition reads its current element. Top-search entries and group rows send clicks back into
 * SearchViewModel, which then loads group members or starts a new search. A SnackbarHost below the
 * list is centred through the caller's ColumnScope, so the caller must supply the ColumnScope of
 * the Column it sits in.
 */
package app.search.ui

import android.content.Context
import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.galroro.app.R
import com.galroro.app.search.SearchViewModel
import com.galroro.network.model.SearchResult
import com.galroro.network.model.TopSearchData
import kotlin.jvm.internal.Ref

/**
 * This is an extension on AnimatedVisibilityScope, so it can only be called inside
 * AnimatedVisibility content. topSearchList and searchResult may be null, and each section below
 * checks for null or empty before indexing.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AnimatedVisibilityScope.SearchResultsList(
    viewModel: SearchViewModel,
    query: Ref.ObjectRef<String>,
    topSearchList: List<TopSearchData>?,
    searchResult: SearchResult?,
    scope: ColumnScope,
    context: Context,
    snackbarHostState: SnackbarHostState
){
    // The list state is remembered across recompositions, so the scroll position is kept when the
    // results change.
    val lazyListState = rememberLazyListState()
    // The hosting Android View is needed so that touch handling can reach its parent in the view
    // hierarchy.
    val view = LocalView.current

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 350.dp)
            .padding(horizontal = dimensionResource(id = R.dimen.margin_4))
            // Keep the parent from intercepting touches while the list is being touched
            .pointerInteropFilter { event ->
                when (event.action) {
                    // On a press, the parent view is told not to intercept, so an enclosing
                    // scrolling container cannot take the drag away from this list.
                    MotionEvent.ACTION_DOWN -> {
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    // Release or cancel restores normal interception; without this step the parent
                    // would stay blocked after the gesture ends.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Returning false leaves the event unconsumed, so the LazyColumn still gets it for
                // its own scrolling and item clicks.
                false
            },
        state = lazyListState,
        content = {
            if(viewModel.searching.value == true){
                // While a search is running, the whole list becomes a single spinner item and no
                // other section is emitted.
                item {
                    CircularProgressIndicator()
                }
            } else {
                // Queries of two characters or fewer show top searches instead of results: "ab"
                // (length 2) takes this branch, while "abc" (length 3) shows searchResult.
                if (query.element.length <= 2) {
                    // A null or empty top-search list emits no items, leaving the list blank for
                    // short queries.
                    if (topSearchList.isNullOrEmpty().not()) {
                        item {
                            Text(text = "TOP SEARCH", fontStyle = FontStyle.Italic)
                        }
                        // Each row's title depends on className: exactly "Group" gets the group
                        // title, and any other value, null included, gets the backlog title.
                        items(
                            count = topSearchList!!.size,
                            itemContent = {
                                val searchTitle = if(topSearchList[it].className == "Group")
                                    stringResource(id = R.string.group_search_item_title)
                                else
                                    stringResource(id = R.string.backlog_search_item_title)

                                TopSearchItem(
                                    type = searchTitle,
                                    label = topSearchList[it].name ?: "",
                                    url = topSearchList[it].photoMedium,
                                    onClick = {
                                        if(topSearchList[it].className == "Group"){
                                            // Tapping a group loads its members with isTopSearch
                                            // true, which sets it apart from the same call made
                                            // from the result rows below.
                                            viewModel.getMembersResult(
                                                topSearchList[it].id,
                                                context,
                                                isTopSearch = true
                                            )
                                        } else {
                                            // The search text is set first, so the autocomplete
                                            // and top-search requests that follow use this entry's
                                            // name. Both name and id must be non-null here.
                                            viewModel.setSearchText(topSearchList[it].name!!)
                                            viewModel.getSearchAutoComplete()
                                            viewModel.topSearchResult(topSearchList[it].id!!)
                                        }
                                    }
                                )
                            }
                        )
                    }
                } else {
                    // The groups header and rows appear only when groups is non-null and
                    // non-empty, and that check covers the !! on its size below.
                    if (searchResult?.groups.isNullOrEmpty().not()) {
                        item {
                            SearchKeywordItem(searchResult!!).Content(this)
                        }

                        items(
                            count = searchResult!!.groups!!.size,
                            itemContent = { index ->
                                TopSearchItem(
                                    type = stringResource(id = R.string.group_search_item_title),
                                    label = searchResult.groups?.get(index)?.name,
                                    url = searchResult.groups?.get(index)?.photoMedium,
                                    onClick = {
                                        viewModel.getMembersResult(
                                            searchResult.groups?.get(index)?.id!!,
                                            context,
                                            isTopSearch = false
                                        )

                                    }
                                )
                            }
                        )
                    }

                    // Stores get their own SearchKeywordItem header. The full stores list goes to
                    // StoreItem, and the row index picks the entry.
                    if (searchResult?.stores.isNullOrEmpty().not()) {
                        item {
                            SearchKeywordItem(searchResult!!).Content(this)
                        }
                        items(
                            count = searchResult!!.stores!!.size,
                            itemContent = {
                                StoreItem(
                                    searchResult.stores!!,
                                    viewModel,
                                    context
                                ).Content(this, it)
                            }
                        )
                    }

                    // Deals and discussions are each emitted as one list item built from the whole
                    // searchResult, not as one item per entry.
                    if (searchResult?.deals.isNullOrEmpty().not()) {
                        item {
                            DealsResultItem(
                                searchResult!!,
                                viewModel,
                                context = context
                            ).Content(this)
                        }
                    }

                    if (searchResult?.discussions.isNullOrEmpty().not()) {
                        item {
                            DiscussionsResultItem(
                                searchResult!!,
                                viewModel,
                                context = context
                            ).Content(this)
                        }
                    }

                    // The message needs all four lists to be non-null and empty. If searchResult
                    // or any of the lists is null, the comparisons are false and no message
                    // appears.
                    if (searchResult?.deals?.isEmpty() == true &&
                        searchResult?.discussions?.isEmpty() == true &&
                        searchResult?.groups?.isEmpty() == true &&
                        searchResult?.stores?.isEmpty() == true) {
                        item {
                            Text(text = stringResource(id = R.string.no_result_found))
                        }
                    }
                }
            }
        }
    )

    // align is only available in ColumnScope, so with(scope) borrows the caller's scope to centre
    // the snackbar under the list.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
    )
}
