/*
 * Shows a Compose filter panel in a bottom sheet and keeps all filter state in the activity-scoped
 * SearchViewModel rather than in the fragment. FilterBottomSheet reads filterStateFlow and
 * loadingMore as Compose state, so each view-model change redraws the panel. Each control hands
 * its displayed, localized label to a private handler. The handler maps that label back to a fixed
 * key such as "hot", "this_week" or "title", writes the key to the view model and, except for the
 * clear and cancel buttons, reloads page 1. onCreateDialog adds a show listener that styles the
 * sheet and opens it fully expanded, and onCreateView hosts the composable in a ComposeView.
 */
package com.galroro.app.search

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import app.search.ui.LoadingIndicator
import app.search.ui.SearchFilterSingletons
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Every value the sheet draws comes from viewModel, and every change goes back through it, so
 * dismissing and reopening the sheet shows the filters as they currently stand.
 */
class SearchFilterBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The search screen's view model, shared with its result tabs, so a sheet recreated after
     * rotation edits the same filters.
     */
    val viewModel by activityViewModels<SearchViewModel>()

    /**
     * Lays out four sections (sort order, the expired flag, fields to search in, time range) split
     * by 1dp separators, then a footer with two buttons. It keeps no local remembered state, so
     * what it shows is driven only by uiState and loadingMore.
     */
    @Composable
    fun FilterBottomSheet() {
        // collectAsState recomposes this function whenever filterStateFlow emits. The fields read
        // below are selectedSort, showExpired, searchOptions, selectedDateRange and searchType.
        val uiState by viewModel.filterStateFlow.collectAsState()
        // observeAsState starts with a null value until the LiveData emits. The footer treats null
        // the same as false and shows the count.
        val loadingMore = viewModel.loadingMore.observeAsState()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only this first section applies systemBarsPadding. The sections after it use plain
            // 16dp padding.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .systemBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.sort_by),
                    color = colorResource(app.search.R.color.APP_TEXT_COLOR_PRIMARY),
                    fontSize = dimensionResource(id = R.dimen.APP_TABS_TEXT_SIZE).value.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = R.string.sort_options),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = colorResource(app.search.R.color.APP_TEXT_COLOR_PRIMARY),
                    fontSize = dimensionResource(id = R.dimen.APP_TABS_TEXT_SIZE).value.sp,
                    fontWeight = FontWeight.Medium
                )

                // These labels are localized strings. The handlers compare them against getString
                // for the same ids, so the keys stored in the view model do not depend on the
                // device language.
                val sortOptions = listOf(
                    stringResource(id = R.string.sort_hot),
                    stringResource(id = R.string.sort_new),
                    stringResource(id = R.string.sort_discussed)
                )

                sortOptions.forEach { option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The state holds a key, not a label, so each row checks whether its own
                        // label is the label for that key. An unknown or empty key falls back to
                        // "new". For example, with selectedSort "discussed" only the row whose
                        // text equals sort_discussed is selected.
                        val isSelected = when (uiState.selectedSort) {
                            "hot" -> option == getString(R.string.sort_hot)
                            "new" -> option == getString(R.string.sort_new)
                            "discussed" -> option == getString(R.string.sort_discussed)
                            else -> option == getString(R.string.sort_new)
                        }
                        // Tapping a radio button calls onSortSelected even when that row is
                        // already selected, which still triggers a page 1 reload.
                        RadioButton(
                            selected = isSelected,
                            onClick = { onSortSelected(option) },
                            modifier = Modifier
                                .padding(vertical = dimensionResource(id = R.dimen.APP_PADDING_6))
                                .size(20.dp),
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(id = app.search.R.color.APP_PRIMARY_COLOR),
                                unselectedColor = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY)
                            )
                        )
                        Text(
                            text = option,
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY),
                            fontSize = dimensionResource(id = R.dimen.APP_TEXT_SIZE_DEFAULT).value.sp
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = app.search.R.color.APP_SEPARATOR))
            )
            // Show Expired Deals / Discussions
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows showExpired from the state; toggling it writes the new value through
                // onFlagToggled, and the redraw comes from the next emission of filterStateFlow.
                Checkbox(
                    checked = uiState.showExpired,
                    onCheckedChange = { onFlagToggled(it) },
                    modifier = Modifier
                        .padding(vertical = dimensionResource(id = R.dimen.APP_PADDING_6))
                        .size(20.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(id = app.search.R.color.APP_PRIMARY_COLOR),
                        uncheckedColor = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY)
                    )
                )
                Text(
                    text = stringResource(id = R.string.show_expired_deals_discussions),
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY),
                    fontSize = dimensionResource(id = R.dimen.APP_TEXT_SIZE_DEFAULT).value.sp
                )
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = app.search.R.color.APP_SEPARATOR))
            )
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.txt_search_for_str),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY),
                    fontSize = dimensionResource(id = R.dimen.APP_TABS_TEXT_SIZE).value.sp,
                    fontWeight = FontWeight.Medium
                )

                // These labels also serve as lookup keys into uiState.searchOptions, which are
                // matched by their text.
                val searchOptions = listOf(
                    stringResource(id = R.string.title),
                    stringResource(id = R.string.description),
                    stringResource(id = R.string.comments)
                )

                searchOptions.forEach { option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Finds the entry whose text equals this label. A missing entry gives
                        // null, and comparing with true turns that into unchecked rather than an
                        // error.
                        val isChecked = uiState.searchOptions.find { it.text == option }?.checked == true
                        // Passes the label and the new checked value, and onOptionToggled turns
                        // the label into a field key.
                        Checkbox(
                            checked = isChecked,
                            onCheckedChange = { onOptionToggled(option, it) },
                            modifier = Modifier
                                .padding(vertical = dimensionResource(id = R.dimen.APP_PADDING_6))
                                .size(20.dp),
                            colors = CheckboxDefaults.colors(
                                checkedColor = colorResource(id = app.search.R.color.APP_PRIMARY_COLOR),
                                uncheckedColor = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY)
                            )
                        )
                        Text(
                            text = option,
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY),
                            fontSize = dimensionResource(id = R.dimen.APP_TEXT_SIZE_DEFAULT).value.sp
                        )
                    }
                }
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = app.search.R.color.APP_SEPARATOR))
            )

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.time_range),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY),
                    fontSize = dimensionResource(id = R.dimen.APP_TABS_TEXT_SIZE).value.sp,
                    fontWeight = FontWeight.Medium
                )

                // The order of this list sets the order of the radio buttons on screen.
                val timeOptions = listOf(
                    stringResource(id = R.string.today),
                    stringResource(id = R.string.this_week),
                    stringResource(id = R.string.this_month),
                    stringResource(id = R.string.all_time),
                )

                timeOptions.forEach { option ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // An unknown or empty selectedDateRange selects the "all time" row, so
                        // exactly one of the four labels shows as selected whenever the labels
                        // differ.
                        val isSelected = when (uiState.selectedDateRange) {
                            "today" -> option == getString(R.string.today)
                            "this_week" -> option == getString(R.string.this_week)
                            "this_month" -> option == getString(R.string.this_month)
                            "all_time" -> option == getString(R.string.all_time)
                            else -> option == getString(R.string.all_time)
                        }
                        RadioButton(
                            selected = isSelected,
                            onClick = { onTimeRangeSelected(option) },
                            modifier = Modifier
                                .padding(vertical = dimensionResource(id = R.dimen.APP_PADDING_6))
                                .size(20.dp),
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(id = app.search.R.color.APP_PRIMARY_COLOR),
                                unselectedColor = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY)
                            )
                        )
                        Text(
                            text = option,
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(id = app.search.R.color.APP_TEXT_COLOR_PRIMARY),
                            fontSize = dimensionResource(id = R.dimen.APP_TEXT_SIZE_DEFAULT).value.sp
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = app.search.R.color.APP_SEPARATOR))
            )
            // weight(1f) on both buttons splits the footer width evenly between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Dismisses the sheet and resets the filters; its label comes from
                // SearchFilterSingletons.filterButtonTextLambda.
                TextButton(
                    onClick = {
                        onClearClicked()
                    },
                    modifier = Modifier.weight(1f),
                    content = SearchFilterSingletons.filterButtonTextLambda
                )
                // This button only dismisses the sheet. Results are already reloaded by each
                // filter handler when a control changes, so there is nothing to apply here.
                TextButton(
                    onClick = {
                        onCancelClicked()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .background(colorResource(id = app.search.R.color.APP_PRIMARY_COLOR)),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = app.search.R.color.APP_PRIMARY_COLOR)),
                    content = {
                        if (loadingMore.value == true) {
                            // While loadingMore holds true, the indicator replaces the count text.
                            LoadingIndicator()
                        } else {
                            // A searchType of "deals" shows dealsCount. Any other value, including
                            // an empty one, shows discussionsCount.
                            val displayCount = if (uiState.searchType == "deals") {
                                viewModel.dealsCount.value
                            } else {
                                viewModel.discussionsCount.value
                            }
                            // Appends the count in parentheses after the localized label. For
                            // example, a count of 12 renders as the label followed by " (12)".
                            Text(
                                text = stringResource(id = R.string.show_count_results) + " ($displayCount)",
                                color = colorResource(id = app.search.R.color.APP_TEXT_COLOR_WHITE),
                                fontSize = dimensionResource(id = R.dimen.APP_TEXT_SIZE_DEFAULT).value.sp,
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Dismisses before resetting. resetFilters still works after dismissal because the view model
     * belongs to the activity. This handler does not call loadSearchPage itself.
     */
    private fun onClearClicked() {
        dismiss()
        viewModel.resetFilters()
    }

    private fun onCancelClicked() {
        dismiss()
    }

    /**
     * Each branch condition is a getString call compared with option by equality. A label that
     * matches none of them leaves the sort key unchanged but still falls through to the page 1
     * reload below.
     */
    private fun onSortSelected(option: String) {
        when (option) {
            getString(R.string.sort_hot) -> viewModel.setSortType("hot")
            getString(R.string.sort_new) -> viewModel.setSortType("new")
            getString(R.string.sort_discussed) -> viewModel.setSortType("discussed")
        }
        viewModel.loadSearchPage(page = 1)  // Load first page with new filters
    }

    /**
     * Updates two views of the same choice in order: the checkbox entry keyed by its label, then
     * the selected terms keyed by a fixed field name. After both are set, it reloads page 1. For
     * example, unticking the title box calls setSearchOptionChecked(label, false), then
     * updateSelectedTerms("title", false), then loadSearchPage(1).
     */
    private fun onOptionToggled(option: String, isChecked: Boolean) {
        viewModel.setSearchOptionChecked(option, isChecked)

        // Turns the localized label into the field key the search uses. A label matching none of
        // the three passes an empty type to updateSelectedTerms.
        val type = when {
            option.equals(getString(R.string.title)) -> "title"
            option.equals(getString(R.string.description)) -> "description"
            option.equals(getString(R.string.comments)) -> "comments"
            else -> ""
        }
        viewModel.updateSelectedTerms(type, isChecked)
        viewModel.loadSearchPage(page = 1)  // Load first page with new filters
    }

    /**
     * Stores the new flag before reloading, so the page 1 request is built from the updated value.
     */
    private fun onFlagToggled(isChecked: Boolean) {
        viewModel.setShowExpired(isShow = isChecked)
        viewModel.loadSearchPage(page = 1)  // Load first page with new filters
    }

    /**
     * Follows the same label-to-key pattern as onSortSelected. An unmatched label keeps the
     * current range but still reloads page 1.
     */
    private fun onTimeRangeSelected(option: String) {
        when {
            option.equals(getString(R.string.today)) -> viewModel.setDateRange("today")
            option.equals(getString(R.string.this_week)) -> viewModel.setDateRange("this_week")
            option.equals(getString(R.string.this_month)) -> viewModel.setDateRange("this_month")
            option.equals(getString(R.string.all_time)) -> viewModel.setDateRange("all_time")
        }
        viewModel.loadSearchPage(page = 1)  // Load first page with new date range
    }

    /**
     * Looks up Material's design_bottom_sheet container inside the dialog and gives it the filter
     * background. It then opens the sheet fully expanded. With skipCollapsed set, dragging the
     * sheet down hides it instead of stopping at the collapsed peek height.
     */
    private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog, dialog: DialogInterface) {
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(app.search.R.drawable.bottom_sheet_filter)
        // The !! throws a NullPointerException if the container is not found. Calling this from
        // the show listener means the dialog's views already exist by then.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    /**
     * BottomSheetDialogFragment builds a BottomSheetDialog, which is why the cast holds. The sheet
     * view is only looked up once the dialog is shown, so the expand step has to wait for the show
     * listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            expandBottomSheet(
                bottomSheetDialog = dialog,
                dialog = dialogInterface
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hosts the Compose panel in a ComposeView created with the fragment's context.
        // requireContext throws if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                FilterBottomSheet()
            }
        }
    }
}
