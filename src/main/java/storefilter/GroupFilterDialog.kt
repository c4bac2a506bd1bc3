/*
 * Shows a full-screen dialog where the user ticks group permalinks in an expandable list and sends
 * the result back through a listener, always with code 711. newInstance puts the earlier selection
 * into the arguments bundle, and readArguments reads it back into selectedGroupFilters. initViews
 * then builds the adapter from the repository's groups, seeds it with that selection and ties the
 * chip and search field to it. Callbacks reach the caller only if setListener was called before a
 * click; otherwise the safe calls skip them.
 */
package storefilter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.core.BaseBindingDialogFragment
import app.databinding2.AppBarFormBinding
import app.filter.FilterExpandableAdapter
import app.realm.GroupRepository
import com.galroro.network.model.Groups
import java.text.MessageFormat

@StabilityInferred(parameters = 0)
class GroupFilterDialog : BaseBindingDialogFragment<AppBarFormBinding>(R.layout.dialog_filter_new),
    View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(previousSelectedItems: MutableList<String>): GroupFilterDialog {
            val args = Bundle()
            args.putStringArrayList("groupFilterList", ArrayList(previousSelectedItems))
            return GroupFilterDialog().also {
                it.arguments = args
            }
        }
    }

    /**
     * Starts empty, but readArguments replaces it, and it becomes null if the bundle lacks the
     * "groupFilterList" key.
     */
    private var selectedGroupFilters: MutableList<String>? = ArrayList()
    var adapter: FilterExpandableAdapter? = null
        private set
    val groupRepository =
        GroupRepository("allSystemGroups")

    private var listener: GroupFilterListener? = null

    fun setListener(listener: GroupFilterListener) {
        this.listener = listener
    }

    /**
     * For go_button, the selection is cleared and the caller receives an empty onFilterApplied
     * before onFilterCleared. For search_button, only a non-null selectedPermalinks is reported.
     * Both branches then dismiss.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.go_button -> {
                adapter?.clearSelection()
                listener?.onFilterApplied(emptyList(), 711)
                listener?.onFilterCleared(711)
                dismiss()
            }

            R.id.search_button -> {
                adapter?.selectedPermalinks?.let { listener?.onFilterApplied(it, 711) }
                dismiss()
            }
        }
    }

    interface GroupFilterListener {
        fun onFilterApplied(selection: List<String>, code: Int)

        fun onFilterCleared(code: Int)
    }

    override fun onResume() {
        // The attributes are changed and assigned back before super.onResume, so the window takes
        // both dimensions as MATCH_PARENT.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
        super.onResume()
    }

    override fun readArguments(bundle: Bundle) {
        bundle.let {
            selectedGroupFilters = it.getStringArrayList("groupFilterList")
        }

    }

    override fun initViews(view: View) {
        val list = getGroups()
        // When the repository returns null or an empty list, none of this setup runs: no click
        // listeners, no toolbar setup, no adapter and no search watcher.
        if (!list.isNullOrEmpty()) {
            getBinding()?.saveButton?.setOnClickListener(this)
            getBinding()?.cancelButton?.setOnClickListener(this)

            getBinding()?.toolbar?.let {
                it.title = getString(R.string.title_store)
                it.setTitleTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                it.setNavigationIcon(R.drawable.ic_close_24dp)
                it.navigationIcon?.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                it.setNavigationOnClickListener { dismiss() }
            }

            adapter = FilterExpandableAdapter(requireContext(), list, false)
            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
            // A count of 3 shows the chip with the header string formatted with 3, and a count of
            // 0 hides it.
            adapter?.selectedCount?.observe(
                viewLifecycleOwner,
                Observer<Int> { count ->
                    if (count > 0) {
                        getBinding()?.chip?.visibility = View.VISIBLE
                        getBinding()?.chip?.text = MessageFormat.format(
                            getString(R.string.chip_text_header_selected),
                            count
                        )
                    } else {
                        getBinding()?.chip?.visibility = View.GONE
                    }
                }
            )

            // A null selectedGroupFilters leaves the adapter's own default selection as it is.
            selectedGroupFilters?.let { adapter?.selectedPermalinks = it }


            if (adapter != null) {
                getBinding()?.expandableList?.setAdapter(adapter)
            }

            getBinding()?.inputEdit?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Queries of two or more characters search. For "ab", each group from searchGroups
                // is kept, even with no match, and its childGroupsFromSearch holds the children
                // whose permalink contains "ab" ignoring case. Null permalinks count as empty and
                // so never match. Queries of one character or fewer restore the full list and
                // leave search mode. If searchGroups returns null, the adapter is left as it was.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.length > 1) {
                        val groupList = groupRepository.searchGroups(s.toString())
                        val filteredList = ArrayList<Groups>()
                        groupList?.let { groupL ->
                            groupL.forEach { groups ->
                                val fl =
                                    groups.childGroups?.filterTo(ArrayList()) {
                                        (it.permalink ?: "").contains(
                                            s.toString(),
                                            true
                                        )
                                    }
                                groups.childGroupsFromSearch = fl.orEmpty()
                                filteredList.add(groups)
                            }
                            adapter?.groups = filteredList
                            adapter?.searchMode = true
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        getGroups()?.let { groups ->
                            adapter?.groups = groups
                            adapter?.searchMode = false
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }

            })
        }

    }

    /**
     * Each call queries the repository again, so clearing the search reloads the groups instead of
     * reusing the first list.
     */
    private fun getGroups(): MutableList<Groups>? {
        return groupRepository.queryGroups()
    }
}
