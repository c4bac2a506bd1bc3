/*
 * Draws a rounded search field whose text, results visibility, error message, most-searched list
 * and search result are all observed from SearchViewModel LiveData, and writes edits and
 * visibility changes back to the same view model. Typing, tapping the row or focusing the field
 * sets the view model's results-visible flag. An effect watches that flag and moves focus into the
 * field when it is true and clears focus when it is false. The same flag expands a results list
 * and a clear button. Error messages appear as snackbars through a host state that is also handed
 * to the results list.
 */
package app.search.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galroro.app.R
import com.galroro.app.search.SearchViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Builds the bar from the view model's state. The placeholder defaults to the search string
 * resource, and onClear is passed unchanged to the clear button.
 */
@Composable
fun SearchBarComposable(
    context: Context,
    placeholder: String = stringResource(R.string.search),
    viewModel: SearchViewModel,
    onClear: ActionLambda? = null,
) {
    // Remembered so that the same host survives recompositions. The error effect and the results
    // list must post to this one instance.
    val snackBarHostState = remember {
        SnackbarHostState()
    }
    val coroutineScope = rememberCoroutineScope()
    // Holds the observed text, starting as "" before the LiveData emits. The text field, the
    // search action and the results list all read this value during the current composition.
    var query = viewModel.query.observeAsState("").value
    val isResultsVisible = viewModel.resultsVisible.observeAsState(false)
    val error = viewModel.errorMessage.observeAsState(null)
    val mostSearchedResults = viewModel.mostSearchedResults.observeAsState()
    val searchResult = viewModel.searchResult.observeAsState()

    val errorMessage = error.value
    // Keyed on the message itself, so the effect runs again only when the text changes. A null
    // message launches nothing.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null) {
            coroutineScope.launch {
                SnackbarEffect(snackBarHostState, errorMessage)
            }
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so that the instance attached to the text field through focusRequester stays the
    // same one that the visibility effect and the row click request.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Runs each time visibility flips. Requesting focus here triggers the text field's
    // onFocusChanged handler, which starts a search. Clearing focus leads that handler to hide the
    // keyboard.
    LaunchedEffect(isResultsVisible.value) {
        if (isResultsVisible.value)
            focusRequester.requestFocus()
        else
            focusManager.clearFocus()
    }
    val shape = RoundedCornerShape(10.dp)
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.background_surface))
            .padding(
                horizontal = dimensionResource(id = R.dimen.default_margin),
                vertical = dimensionResource(id = R.dimen.small_margin)
            )
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(12.dp),
                clip = false,
                spotColor = colorResource(id = R.color.text_black)
            ),
        shape = shape,
        tonalElevation = 0.dp,
        shadowElevation = 2.dp,
        color = colorResource(id = R.color.background_surface)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Taps anywhere on the row, including the icon, focus the field and show the results.
            // The field does not need to be hit directly.
            Row(modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    focusRequester.requestFocus()
                    viewModel.mutableResultsVisible.value = true
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.primary)
                )
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f), contentAlignment = Alignment.TopStart) {
                    // Each edit is sent to the view model in three ways: as keyword, through
                    // updateQuery with false, and as the results-visible flag being set. It also
                    // updates the local copy.
                    BasicTextField(
                        value = query,
                        onValueChange = {
                            // Local copy is read by the search action before the LiveData catches up
                            query = it
                            viewModel.keyword = it
                            viewModel.updateQuery(it, false)
                            viewModel.mutableResultsVisible.value = true
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = dimensionResource(id = R.dimen.small_margin))
                            .onFocusChanged {
                                // Gaining focus runs searchForQuery with the view model's current
                                // state and opens the results. Losing focus only hides the
                                // keyboard, and the results list stays governed by the visibility
                                // flag.
                                if (it.isFocused) {
                                    viewModel.searchForQuery()
                                    viewModel.mutableResultsVisible.value = true
                                } else {
                                    keyboardController?.hide()
                                }
                            }
                            .focusRequester(focusRequester),
                        textStyle = LocalTextStyle.current.copy(
                            color = colorResource(R.color.text_color),
                            fontSize = dimensionResource(R.dimen.default_text_size).value.sp
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = {
                            if (query.length > 2) {
                                // Reached only when the query has more than two characters. For
                                // example, "ab" does nothing, while "abc" hides the keyboard and
                                // calls openResult with a null second argument and "deals".
                                keyboardController?.hide()
                                viewModel.openResult(context, null, "deals")
                            }
                        }),
                        singleLine = true,
                        cursorBrush = SolidColor(colorResource(R.color.text_color)),
                        decorationBox = { SearchPlaceholder(query, placeholder, it) }
                    )
                }
                // The clear button fades in and out with the same flag as the results list. It is
                // therefore present only while results are shown.
                AnimatedVisibility(
                    visible = isResultsVisible.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    ClearSearchButton(viewModel, focusManager, keyboardController, onClear)
                }
            }

            // The offset lambda returns the negative full height. So the list slides down from
            // directly above its own position over 250 ms, and back up on exit.
            AnimatedVisibility(
                visible = isResultsVisible.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                enter = slideInVertically(animationSpec = tween(250)) { -it },
                exit = slideOutVertically(animationSpec = tween(250)) { -it }
            ) {
                // The current query is passed wrapped in a Ref.ObjectRef. this@Column supplies the
                // enclosing ColumnScope. The snackbar host is the same one that the error effect
                // uses.
                SearchResultsList(
                    viewModel,
                    Ref.ObjectRef<String>().apply { element = query },
                    mostSearchedResults.value,
                    searchResult.value,
                    this@Column,
                    context,
                    snackBarHostState
                )
            }
        }
    }
}

/** Hosts the search bar in a screen's ComposeView: the home screen's, above its tabs. */
fun ComposeView.setSearchBar(viewModel: SearchViewModel) = setContent { SearchBarComposable(context, viewModel = viewModel) }
