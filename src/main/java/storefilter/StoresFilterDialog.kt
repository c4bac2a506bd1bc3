/*
 * Shows a full-screen dialog where the user picks stores to filter by, loading them page by page
 * and letting them search by name. The presenter loads stores, and onStoreLoaded turns each page
 * into header-grouped checkable rows. Rows go to either the main list or the search list,
 * depending on the searching flag. Checked keys are kept in topicList, and every loaded row is
 * kept in selectedItems. On apply, the chosen items and the deal type are handed to
 * FiltersListener. initViews must create the presenter and both adapters before the first
 * loadStores call in onViewCreated, or that request is silently skipped.
 */
package storefilter

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import api.StoreReviewPresenter
import api.StoreReviewPresenter.StoreView
import com.galroro.app.R
import com.galroro.app.util.widget.ConfirmDialog
import com.galroro.network.model.DDModel
import com.galroro.network.model.Store
import common.TitleItem
import app.core.BaseBindingDialogFragment
import app.databinding2.SearchScreenBinding
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import app.filter.CheckableItem
import app.filter.TextItem
import app.network.ApiError
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import app.topicdetails.comments.StateItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import app.login2.FooterLoadMoreItem
import app.login2.SnackbarUtils
import app.util.AndroidUtils
import app.util.ListUtils
import app.util.NetworkUtils
import app.util.StringUtils

/**
 * Acts as the presenter's StoreView callback target, the click listener for rows and buttons, and
 * the endless-scroll listener for the main list.
 */
class StoresFilterDialog : BaseBindingDialogFragment<SearchScreenBinding>(R.layout.dialog_filter),
    StoreView, FlexibleAdapter.OnItemClickListener,
    FlexibleAdapter.EndlessScrollListener, View.OnClickListener {



    /**
     * True while a query of three or more characters is active; it decides which list, page
     * counter and header letter the other methods use.
     */
    private var searching: Boolean = false
    /**
     * Last query sent; an identical query is not sent again, and the value goes to the presenter
     * as the search term.
     */
    private var searchText: String? = null
    /**
     * First letter of the last row added to the main list; a new header is shown only when the
     * next name starts differently, and this carries across pages.
     */
    private var currentLetter: String? = null
    /**
     * Same as currentLetter but for the search list; it is reset whenever a new set of search
     * results arrives.
     */
    private var searchLetter: String? = null

    private var filtersListener: FiltersListener? = null
    /**
     * Re-entrancy guard so a text change made while handling afterTextChanged is ignored.
     */
    private var updatingText: Boolean = false
    /**
     * Keys of checked stores, seeded from arguments and shared by both lists; it pre-checks rows
     * as they load.
     */
    private var topicList: ArrayList<String>? = null
    private var dealType: Int? = 0
    /**
     * Only controls whether the select-all row is visible; it does not set the checkbox itself.
     */
    private var selectAllFlag  : Boolean? = false
    /**
     * Footer state for endless scrolling: set to 0 before each request, 2 when a page comes back
     * empty, 5 after an error.
     */
    private var pageState: FooterLoadMoreItem = FooterLoadMoreItem()
    private var currentPage = 1
    private var searchPage = 1
    /**
     * Every store row loaded so far, merged by key across pages and searches; apply and the count
     * text read from here, not from the adapters.
     */
    private var selectedItems: List<AbstractFlexibleItem<*>>? = ArrayList()

    private var presenter: StoreReviewPresenter? = null
    var adapter: StoresAdapter? = null
        private set
    var searchAdapter: StoresAdapter? = null
        private set

    /**
     * Missing keys fall back to an empty list, deal type 0 and select-all hidden.
     */
    override fun readArguments(bundle: Bundle) {

        topicList = bundle?.getStringArrayList("topic_list")
        dealType = bundle?.getInt("deal_type", 0)
        selectAllFlag = bundle?.getBoolean("select_all", false)
    }

    override fun initViews(view: View) {

        getBinding()?.searchButton?.setOnClickListener(this)
        getBinding()?.cancelButton?.setOnClickListener(this)
        getBinding()?.referralInclude?.toolbar?.apply {
            title = getString(R.string.select_merchants)
            setTitleTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            setNavigationIcon(R.drawable.ic_close)
            navigationIcon?.setTint(ContextCompat.getColor(requireActivity(), R.color.white))
            setNavigationOnClickListener { dismiss() }
        }

        // An empty state array matches any state and the first match wins, so the checked entry
        // must come first: checked gives colorPrimary, everything else white.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary),
            ContextCompat.getColor(requireContext(), R.color.white)
        )

        getBinding()?.checkItem?.checkBox?.let { CompoundButtonCompat.setButtonTintList(it, ColorStateList(states, colors)) }
        presenter = StoreReviewPresenter(this)
        // Each createAdapter call also replaces pageState, so setupAdapter must run after both
        // calls to register the footer object that later code changes.
        adapter = createAdapter()
        searchAdapter = createAdapter()
        setupAdapter()
        setupSearchList()
        getBinding()?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

                // Even on early returns the guard must be cleared again, or every later edit would
                // be ignored.
                if (updatingText) return
                updatingText = true
                val text = editable.toString()
                if (searchAdapter == null) {
                    updatingText = false
                    return
                }
                searchAdapter?.clear()
                // Only three or more characters start a search; for example, "ab" does nothing
                // unless a search was already running.
                if (text.length > 2) {
                    if (searchText == text) {
                        updatingText = false
                        return
                    }
                    searchText = text

                    searching = true
                    getBinding()?.suggestionsList?.visibility = View.VISIBLE
                    getBinding()?.resultsList?.visibility = View.GONE
                    // Search results go to the suggestions list, which replaces the main list
                    // while searching.
                    loadStores(searchPage, 103)
                } else if (searching) {
                    currentPage = 1
                    this@StoresFilterDialog.searching = false
                    searchText = null
                    searchAdapter?.removeRange(0, adapter?.itemCount ?: 0)
                    searchAdapter?.onLoadMoreComplete(null)
                    adapter?.removeRange(0, adapter?.itemCount ?: 0)
                    getBinding()?.suggestionsList?.visibility = View.GONE
                    getBinding()?.resultsList?.visibility = View.VISIBLE


                    loadStores(currentPage, 101)
                }
                updatingText = false
            }
        })

        getBinding()?.checkItem?.checkBox?.text = getString(R.string.select_all_store)
        getBinding()?.checkItem?.checkBox?.setOnCheckedChangeListener { _, isChecked -> setAllChecked(isChecked) }

        selectAllFlag?.let {
            getBinding()?.checkItem?.root?.visibility = if (it) View.VISIBLE else View.GONE
        }
        getBinding()?.searchButton?.text = if (ListUtils.isNotEmpty(topicList)) {
            String.format(
                "%s%s",
                getString(R.string.apply),
                formatCount(topicList?.size)
            )
        } else {
            getString(R.string.apply)
        }
    }

    override fun onStoreLoaded(pDDModel: DDModel?, filterType: Int) {


        getBinding()?.loadingAnimation?.visibility = View.GONE

        // A null model or null store list is ignored, leaving the list and footer state unchanged
        // apart from hiding the spinner.
        if (pDDModel == null) {

            return
        }

        // A search response that arrives after the search was cleared is dropped, so it cannot
        // fill the main list.
        if (!searching && filterType == 103) {

            return
        }

        val store = pDDModel.stores

        if (store == null) {

            return
        } else {

            if (store.size == 0) {

                // State 2 makes onLoadMore stop asking for further pages.
                pageState.state = 2
                return
            }
        }

        if (filterType == 103) {

            // A new search response replaces earlier results, and clearing the letter makes the
            // first result get a header again.
            searchAdapter?.clear()
            searchLetter = null
        }
        val items = buildItems(pDDModel.stores)

        // Merge keyed by store key: old entries keep their position and are overwritten by new
        // rows with the same key. For example, [A, B] plus [Title, B', C] gives [A, B', C].
        // Non-checkable new rows such as the title are not merged in.
        selectedItems?.let { current ->
            if (current.isNotEmpty()) {
                val merged = LinkedHashMap<String?, AbstractFlexibleItem<*>>()

                current.forEach { existing ->
                    merged[(existing as? CheckableItem)?.key] = existing
                }
                items.forEach { newItem ->
                    if (newItem is CheckableItem) {
                        merged[newItem.key] = newItem
                    }
                }
                selectedItems = merged.values.toMutableList()
            } else {

                selectedItems = items.toMutableList()
            }
        } ?: run { selectedItems = items.toMutableList() }
        if (items.isNotEmpty()) {

            if (searching) {

                // The page goes to whichever adapter matches the current mode, and the load-more
                // footer is completed there.
                searchAdapter?.onLoadMoreComplete(items)
            } else {

                adapter?.onLoadMoreComplete(items)
            }
        }
    }
    override fun onStoreError(pError: ApiError<*>?, filterType: Int) {

        getBinding()?.loadingAnimation?.visibility = View.GONE
        // On a first-page failure both lists stop loading, and a retry row calling reloadFromStart
        // is added to the main list.
        pageState.state = 5
        if (currentPage == 1) {

            adapter?.onLoadMoreComplete(null)
            searchAdapter?.onLoadMoreComplete(null)
            adapter?.addItem(
                StateItem(
                    activity, 2,
                    { reloadFromStart(it) }, 1
                )
            )
        }

    }

    override fun onItemClick(
        view: View?,
        position: Int
    ): Boolean {

        // A position refers to the list currently shown, so the adapter is picked by mode just as
        // onStoreLoaded does.
        val adapter = if (searching) searchAdapter else this.adapter
        if (adapter?.getItem(position) !is CheckableItem) return true
        val item = adapter.getItem(position) as CheckableItem?

        if (item != null) {
            item.checked = !item.checked
        }

        // Posting the refresh defers it until after the click event finishes.
        adapter.recyclerView.post { adapter.notifyItemChanged(position) }

        item?.let {

            if (item.checked) {

                // Checking adds the key to topicList and unchecking removes it. This keeps rows
                // checked when the same store appears again in a later page or search.
                topicList?.add(item.key ?: "")
            } else {

                topicList?.let {

                    if (it.contains(item.key)) {

                        it.remove(item.key)
                    }
                }
            }
        }
        updateApplyText()
        return true
    }

    override fun noMoreLoad(newItemsSize: Int) {
    }

    override fun onLoadMore(
        lastPosition: Int,
        currentPage: Int
    ) {

        // state 2: nothing more to load
        if (pageState.state == 2) return

        // Search results are loaded as a single page; the first scroll to the end just marks the
        // footer as finished.
        if (searching) {

            pageState.state = 2
        } else {

            // Only the main list pages forward, using its own counter rather than the library's
            // page argument.
            this.currentPage++
            loadStores(this.currentPage, 101)
        }
    }

    fun setFiltersListener(filtersListener: FiltersListener) {
        this.filtersListener = filtersListener
    }

    override fun onClick(pView: View?) {

        when (pView?.id) {

            R.id.store_list_button -> {

                // The dialog closes even without a listener; the selection is only delivered when
                // one is set.
                if (filtersListener != null) {

                    try {

                        AndroidUtils.hideKeyboardAndClearFocus(requireActivity(), getBinding()?.searchInput)
                    } catch (pE: Exception) {

                        pE.printStackTrace()
                    }

                    val items = getCheckedItems()
                    // A null deal type is reported as -1.
                    filtersListener?.onFiltersChanged(items, dealType ?: -1)
                }
                dismiss()
            }
            // Reset asks for confirmation first. Confirming sends an empty selection and then
            // passes the dialog's day value to onFilterSelected, while cancelling leaves
            // everything as it was.
            R.id.negative_button -> {

                val confirmDialog = ConfirmDialog(
                    activity,
                    object : ConfirmDialog.ConfirmationDialogListener {

                        override fun onConfirm(remindMeLaterDay: Int) {

                            try {

                                AndroidUtils.hideKeyboardAndClearFocus(
                                    context,
                                    getBinding()?.searchInput
                                )
                            } catch (pE: Exception) {

                                pE.printStackTrace()
                            }
                            try {

                                // Listener failures are caught so the dialog still dismisses.
                                if (filtersListener != null) {

                                    val checkableItems = ArrayList<CheckableItem>()
                                    filtersListener?.onFiltersChanged(checkableItems, dealType ?: -1)
                                    filtersListener?.onFilterSelected(remindMeLaterDay)
                                }
                            } catch (pE: Exception) {

                                pE.printStackTrace()
                            }
                            dismiss()
                        }

                        override fun onCancel(remindMeLaterDay: Int) {
                        }
                    })

                confirmDialog.show(
                    getString(R.string.confirm_reset_filters_title),
                    getString(R.string.confirm_reset_filters_message),
                    getString(R.string.yes),
                    getString(R.string.no),
                    true,
                    0
                )
            }
        }
    }

    override fun onResume() {

        val dialog = dialog

        dialog?.window?.let { window ->

            val params = window.attributes
            // The window is made full-screen on every resume, before the superclass runs.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        super.onResume()
    }

    // filterType 101 loads the full store list, 103 a search
    fun loadStores(pPage: Int, filterType: Int) {

        // Each request starts with footer state 0, undoing an earlier "no more" or error state.
        pageState.state = 0

        if (!NetworkUtils.isNetworkAvailable(requireContext())) {

            // Offline on the first page: the main list shows a retry row that calls resetAndLoad,
            // and a snackbar appears for any page.
            if (pPage == 1) {

                adapter?.onLoadMoreComplete(null)
                adapter?.addItem(
                    StateItem(
                        requireContext(), 2,
                        { resetAndLoad(it) }, 1
                    )
                )
            }
            SnackbarUtils.showDefaultError(getBinding()?.root)
            return
        }

        // Read as pPage == 1 or (searching and searchPage == 1); the spinner appears only for
        // first pages.
        if (pPage == 1 || searching && searchPage == 1) {

            getBinding()?.loadingAnimation?.visibility = View.VISIBLE
            getBinding()?.loadingAnimation?.playAnimation()
        }
        // Outside a search, searchText is null after a reset, so the full list is requested.
        presenter?.loadReviewPage("all", filterType, pPage.toString(), searchText)
    }

    private fun addStoreItem(
        key: String,
        text: String,
        serverChecked: Boolean,
        textItem: TextItem?,
        items: MutableList<AbstractFlexibleItem<*>>
    ) {

        // A row starts checked if the user picked it earlier in this dialog or the server marks it
        // checked.
        val isChecked = topicList?.contains(key) == true || serverChecked
        val item = CheckableItem(textItem, key, text, isChecked, false)
        if (searching) {

            // Records this row's initial as the last letter for the active list, which buildItems
            // compares against for the next row.
            searchLetter = text.substring(0, 1)
        } else {

            currentLetter = text.substring(0, 1)
        }
        items.add(item)
    }

    private fun createAdapter(): StoresAdapter {
        // Creating an adapter also starts a new footer object in pageState.
        val adapter = StoresAdapter(null, this)
        pageState = FooterLoadMoreItem()
        adapter.setNotifyMoveOfFilteredItems(true)?.setAnimationEntryStep(true)
        return adapter
    }


    private fun formatCount(pCount: Int?): String {
        return " (" + (pCount ?: 0) + ")"
    }

    /**
     * Turns one page of stores into rows, adding a title on page 1 and attaching a header to the
     * first row of each letter group. For example, "7-Eleven, 99 Ranch, Apple, Avis" with no
     * previous letter gives header "0-9", then none, then "A", then none. Later numeric initials
     * get no header at all.
     */
    private fun buildItems(pStores: List<Store>): List<AbstractFlexibleItem<*>> {

        val list = ArrayList<AbstractFlexibleItem<*>>()

        val pageNumber = if (searching) this.searchPage else this.currentPage
        if (pageNumber == 1) {

            list.add(TitleItem(getString(R.string.select_stores)))
        }
        for (store in pStores) {

            val storeName = store.getName()
            val letter = if (searching) searchLetter else currentLetter
            // A "0-9" header is only possible while no letter has been recorded yet, which is at
            // the start of a list or a search.
            val numericHeaderNeeded = StringUtils.isBlank(letter) && isNumericKey(storeName)
            if (numericHeaderNeeded) {

                val numericHeader = TextItem("0-9")
                addStoreItem(store.getPermalink() ?: "", store.getName() ?: "", store.isChecked(), numericHeader, list)
            }
            else if (storeName != null && storeName.substring(0, 1) != letter) {
                val alphabetHeader =
                    if (!isNumericKey(storeName)) TextItem(storeName.substring(0, 1)) else null
                addStoreItem(store.getPermalink() ?: "", store.getName() ?: "", store.isChecked(), alphabetHeader, list)
            } else if (storeName != null && storeName.substring(0, 1) == letter) {

                addStoreItem(store.getPermalink() ?: "", store.getName() ?: "", store.isChecked(), null, list)
            }
        }
        return list
    }

    private fun getCheckedItems(): List<CheckableItem> {
        val checkedItems = ArrayList<CheckableItem>()

        // Without the checkbox view, nothing is reported as selected.
        val selectAll = getBinding()?.checkItem?.checkBox?.isChecked ?: return checkedItems

        // With select-all checked, every loaded store is reported as a new checked item without a
        // header, whatever the state of its row.
        if (selectAll) {
            selectedItems?.forEach { item ->
                if (item is CheckableItem) {
                    checkedItems.add(
                        CheckableItem(
                            null,
                            item.key,
                            item.title,
                            true,
                            false
                        )
                    )
                }
            }
        } else {
            selectedItems?.forEach { item ->
                if (item is CheckableItem && item.checked) {
                    checkedItems.add(item)
                }
            }
        }
        return checkedItems
    }


    /**
     * Shared retry path for the offline row; the resource argument is not used.
     */
    private fun resetAndLoad(pMessageResource: Int) {
        currentPage = 1                       // start from first page
        adapter?.removeItemsOfType(R.layout.loading)
        adapter?.removeScrollableFooter(pageState)
        loadStores(currentPage, 101)
    }







    /**
     * Digits and '#' count as numeric initials, so "#1 Shop" and "24 Hour" are grouped under
     * "0-9".
     */
    private fun isNumericKey(pKey: String?): Boolean {

        var numeric = false

        if (pKey != null && pKey.isNotEmpty()) {

            val initialCharacter = pKey[0]
            numeric = Character.isDigit(initialCharacter) || initialCharacter == '#'
        }
        return numeric
    }

    /**
     * Only rows in the main adapter are changed; search rows and topicList are not touched. Every
     * position is refreshed, headers included.
     */
    private fun setAllChecked(checked: Boolean) {
        val count = adapter?.itemCount ?: return

        for (i in 0 until count) {
            val item = adapter?.getItem(i)

            if (item is CheckableItem) {
                item.checked = checked
            }
            adapter?.notifyItemChanged(i)
        }

    }


    /**
     * Retry path for the error row; it does the same as resetAndLoad.
     */
    private fun reloadFromStart(errorMessageResource: Int) {

        currentPage = 1
        adapter?.removeItemsOfType(R.layout.loading)
        adapter?.removeScrollableFooter(pageState)
        loadStores(currentPage, 101)
    }

    /**
     * With select-all on, the count is the total size of selectedItems. Otherwise it counts
     * checked rows, for example giving " (3)" after the apply text, or the plain apply text when
     * none are checked.
     */
    private fun updateApplyText() {

        val applyTextView = getBinding()?.searchButton
        val allChecked = getBinding()?.checkItem?.checkBox?.isChecked == true

        if (allChecked) {

            applyTextView?.text = String.format(
                "%s%s",
                getString(R.string.apply),
                formatCount(selectedItems?.size)

            )

        } else {

            var count = 0
            selectedItems?.forEach {

                if (it is CheckableItem) {
                    Log.e(
                        "StoresFilterNew",
                        "setButtonApplyText -> filter name ${it.title} \t is Checked ${it.checked}"
                    )
                    if (it.checked) count++
                }
            }

            if (count > 0)
                applyTextView?.text =
                    String.format("%s%s", getString(R.string.apply), formatCount(count))
            else
                applyTextView?.text = getString(R.string.apply)
        }

    }

    private fun setupAdapter() {

        // Only the main list gets an endless-scroll listener; a target count of 0 and a threshold
        // of 5 trigger loading as the user nears the end.
        adapter?.setEndlessScrollListener(this, pageState)
        adapter?.setEndlessTargetCount(0)

        getBinding()?.let { binder ->

            binder.resultsList?.adapter = adapter
        }

        getBinding()?.resultsList?.layoutManager = SmoothScrollLinearLayoutManager(activity)
        getBinding()?.resultsList?.setHasFixedSize(true)
        getBinding()?.resultsList?.itemAnimator = DefaultItemAnimator()
        getBinding()?.resultsList?.addItemDecoration(
            FlexibleItemDecoration(requireContext())
                .addItemViewType(R.layout.simple_text_row, 0, 8, 0, 8)
                .withEdge(true)
                .withDrawOver(true)
        )

        adapter?.setEndlessScrollThreshold(5)
        adapter?.setFastScroller(getBinding()?.toolbarInclude?.scroller)
        adapter?.setAnimationOnForwardScrolling(true)?.setAnimationOnReverseScrolling(true)

    }

    private fun setupSearchList() {

        getBinding()?.suggestionsList?.adapter = searchAdapter
        getBinding()?.suggestionsList?.layoutManager = SmoothScrollLinearLayoutManager(activity)
        getBinding()?.suggestionsList?.setHasFixedSize(true)
        getBinding()?.suggestionsList?.itemAnimator = DefaultItemAnimator()
        getBinding()?.suggestionsList?.addItemDecoration(
            FlexibleItemDecoration(requireContext())
                .addItemViewType(R.layout.simple_text_row, 0, 8, 0, 8)
                .withEdge(true)
                .withDrawOver(true)
        )

        searchAdapter?.setEndlessScrollThreshold(5)
        searchAdapter?.setFastScroller(getBinding()?.toolbarInclude?.scroller)
        searchAdapter?.setAnimationOnForwardScrolling(true)?.setAnimationOnReverseScrolling(true)
        // Starts hidden; the text watcher swaps it with the main list while searching.
        getBinding()?.suggestionsList?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding()?.searchInput?.setHint(R.string.store_hint)
        // Starts with page 1 of the full list; the presenter must already exist from initViews.
        loadStores(currentPage, 101)
    }

    companion object {

        /**
         * Passes the keys of already chosen merchants, the select-all visibility flag and the deal
         * type as arguments, and applies the full-screen style.
         */
        @JvmStatic
        fun  newInstance(
            merchantList: List<CheckableItem>,
            pTaglessSelected: Boolean,
            pDealType : Int
        ): StoresFilterDialog {

            val list = ArrayList<String?>()
            val bundle = Bundle()
            for (item in merchantList) {
                list.add(item.key)
            }
            bundle.putBoolean("select_all", pTaglessSelected)
            bundle.putStringArrayList("topic_list", list)
            bundle.putInt("deal_type", pDealType)
            val fragment = StoresFilterDialog()
            fragment.arguments = bundle
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
            return fragment
        }
    }

    /**
     * Receives results: onFiltersChanged gets the chosen items and deal type (empty after a
     * reset), and onFilterSelected gets the confirm dialog's day value.
     */
    interface FiltersListener {
        fun onFilterSelected(which: Int)

        fun onFiltersChanged(items: List<CheckableItem>, dealType: Int)
    }

}
