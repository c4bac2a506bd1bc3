/*
 * Drives a two-level filter list in which every group row and child row shows a checkbox, and
 * records the chosen entries as one flat list of permalink strings. Each bind restores the
 * checkbox from selectedPermalinks while its listener is detached, then reattaches listeners.
 * Those listeners send row taps and checkbox toggles into updateGroupSelection or
 * updateChildSelection. Both methods edit the shared list, keep parent and child entries in step,
 * post the new size to selectedCount and call notifyDataSetChanged so visible rows rebind.
 * searchMode picks whether children come from childGroupsFromSearch or childGroups.
 */
package app.filter

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CompoundButton
import android.widget.TableRow
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.galroro.network.model.Groups

class FilterExpandableAdapter(
    private var context: Context, var groups: List<Groups>,
    var searchMode: Boolean
) :
    BaseExpandableListAdapter() {

    private val tag = "FilterExpandableAdapter"

    /**
     * Written by both update methods: true once a group's children are taken as all chosen, false
     * after an uncheck or a partial selection.
     */
    private var allChildrenSelected: Boolean = false
    /**
     * Sole record of checked state. Rows read it only when bound, so code that edits it from
     * outside must call notifyDataSetChanged to refresh the checkboxes.
     */
    var selectedPermalinks: MutableList<String> = ArrayList()
    /**
     * Receives the list size after each change. postValue may be called from any thread, and an
     * observer sees only the latest of several values posted before delivery.
     */
    var selectedCount: MutableLiveData<Int> = MutableLiveData()
        private set

    override fun getGroup(groupPosition: Int): Groups {
        return groups[groupPosition]
    }

    /**
     * Ids are plain positions. hasStableIds returns false, so they are not expected to survive
     * data changes.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView
        // A recycled view keeps its previous row's checkbox state and listeners, which is why both
        // are reset below.
        if (view == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            @LayoutRes val layout: Int = R.layout.filter_dialog_item
            view = layoutInflater.inflate(layout, null)
        }

        val groupItem = groups[groupPosition]
        val tableRow = view?.findViewById<TableRow>(R.id.table_row)
        val mCheckBox = view?.findViewById<AppCompatCheckBox>(R.id.filter_check_box)
        val tv = view?.findViewById<AppCompatTextView>(R.id.text_view_group)
        val imageViewArrow = view?.findViewById<AppCompatImageView>(R.id.image_view_arrow)

        if (isExpanded) {
            imageViewArrow?.rotation = 180f
        } else {
            imageViewArrow?.rotation = 0f
        }
        // Only childGroups is checked here, even in search mode, so a group with search children
        // but an empty childGroups shows no arrow.
        imageViewArrow?.visibility =
            if (groupItem.childGroups?.isNotEmpty() == true) VISIBLE else GONE

        tv?.text = groups[groupPosition].name ?: ""
        // The listener is cleared before isChecked is set so that restoring state does not fire
        // the recycled row's listener against another item. With a null permalink, the checkbox
        // keeps whatever state the recycled view had.
        groups[groupPosition].permalink?.let { permalink ->
            mCheckBox?.setOnCheckedChangeListener(null)
            selectedCount.postValue(selectedPermalinks.size)
            mCheckBox?.isChecked = this.selectedPermalinks.contains(permalink)
        }
        tableRow?.setOnClickListener { v: View ->
            onGroupRowClicked(
                mCheckBox,
                this,
                groupItem,
                v
            )
        }

        // Attached after the state is restored, so only user toggles reach updateGroupSelection.
        mCheckBox?.setOnCheckedChangeListener { buttonView: CompoundButton,
                                                isChecked: Boolean ->
            onGroupCheckChanged(
                this,
                mCheckBox,
                groupItem,
                buttonView,
                isChecked
            )
        }
        return view ?: View(context)
    }


    private fun onGroupCheckChanged(
        filterExpandableAdapter: FilterExpandableAdapter,
        mCheckBox: AppCompatCheckBox,
        groupItem: Groups,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        filterExpandableAdapter.updateGroupSelection(mCheckBox, groupItem)
    }

    /**
     * The listener is detached before the flip so the toggle does not run updateGroupSelection
     * twice. The rebind caused by notifyDataSetChanged attaches it again.
     */
    private fun onGroupRowClicked(
        mCheckBox: AppCompatCheckBox?,
        filterExpandableAdapter: FilterExpandableAdapter,
        groupItem: Groups,
        v: View
    ) {
        if (mCheckBox != null) {
            mCheckBox.setOnCheckedChangeListener(null)
            mCheckBox.isChecked = !mCheckBox.isChecked
            filterExpandableAdapter.updateGroupSelection(mCheckBox, groupItem)
        }
    }

    /**
     * Example: group "g" with children "a" and "b" and a list holding ["a"]. Checking gives
     * ["a","g","b"] and posts 3, and unchecking then removes all three. Children always come from
     * childGroups here, whatever searchMode is.
     */
    private fun updateGroupSelection(mCheckBox: AppCompatCheckBox, groupItem: Groups) {
        if (mCheckBox.isChecked) {
            if (!selectedPermalinks.contains(groupItem.permalink ?: "")) {
                selectedPermalinks.add(groupItem.permalink ?: "")
            }

            // This branch runs whenever childGroups is non-null, even if it is empty, so the flag
            // is set true for a group with no children.
            groupItem.childGroups?.let { childGroups ->
                for (j in childGroups) {
                    val permalink = j.permalink
                    if (permalink != null && !selectedPermalinks.contains(permalink)) {
                        selectedPermalinks.add(permalink)
                    }
                }
                allChildrenSelected = true
            }
        } else {
            // Empty permalinks are skipped, so a "" entry stored for a null parent permalink stays
            // until clearSelection.
            groupItem.permalink?.let {
                if (it.isNotEmpty() && selectedPermalinks.contains(it)) {
                    selectedPermalinks.remove(it)
                }
            }

            groupItem.childGroups?.let { childGroups ->
                for (j in childGroups) {
                    val permalink = j.permalink
                    if (!permalink.isNullOrEmpty() && selectedPermalinks.contains(permalink)) {
                        selectedPermalinks.remove(permalink)
                    }
                }
            }
            allChildrenSelected = false
        }
        selectedCount.postValue(selectedPermalinks.size)
        notifyDataSetChanged()
    }

    /**
     * Each call logs the search count at error level. A null list counts as zero children.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if (searchMode) {
            Log.e(
                tag,
                "getChildrenCount : " + (groups[groupPosition].childGroupsFromSearch?.size ?: 0)
            )
            groups[groupPosition].childGroupsFromSearch?.size ?: 0
        } else
            groups[groupPosition].childGroups?.size ?: 0
    }

    /**
     * Returns null when the chosen list is null. A position past the end of a non-null list
     * throws.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Groups? {
        return if (searchMode)
            groups[groupPosition].childGroupsFromSearch?.get(childPosition)
        else
            groups[groupPosition].childGroups?.get(childPosition)

    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        val groupItem = groups[groupPosition]
        // This must pick the same list as getChildrenCount, or childPosition could index past the
        // end.
        val childGroups = if (searchMode) groupItem.childGroupsFromSearch else groupItem.childGroups
        var view = convertView
        if (view == null) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            @LayoutRes val layout = R.layout.filter_dialog_item
            view = layoutInflater.inflate(layout, null)
        }

        val mCheckBox = view?.findViewById<AppCompatCheckBox>(R.id.filter_check_box)
        val br = view?.findViewById<TableRow>(R.id.table_row)
        val tv = view?.findViewById<AppCompatTextView>(R.id.text_view_group)
        val imageViewArrow = view?.findViewById<AppCompatImageView>(R.id.image_view_arrow)
        // Child rows reuse the group layout, so the arrow is hidden on every bind.
        imageViewArrow?.visibility = GONE

        // If the list is null, the text and check state stay as the recycled view left them.
        childGroups?.let {
            Log.e(tag, "it[childPosition]?.permalink " + it[childPosition]?.permalink)
            tv?.text = it[childPosition]?.name ?: ""
            it[childPosition]?.permalink?.let { permalink ->
                mCheckBox?.setOnCheckedChangeListener(null)
                mCheckBox?.isChecked = selectedPermalinks.contains(permalink)
            }
        }

        /*Row setOnClickListener*/
        br?.setOnClickListener { v -> onRowClicked(mCheckBox, childGroups, this, groupItem, childPosition, v) }


        // As with groups, this is attached only after the restored state is applied.
        mCheckBox?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onChildCheckChanged(
                childGroups,
                this,
                mCheckBox,
                groupItem,
                childPosition,
                buttonView,
                isChecked
            )
        }
        // Sets the text style back to normal on each bind, whatever style the recycled view had.
        tv?.setTypeface(null, Typeface.NORMAL)
        return view ?: View(context)
    }

    private fun onChildCheckChanged(
        childGroups: List<Groups>?,
        filterExpandableAdapter: FilterExpandableAdapter,
        mCheckBox: AppCompatCheckBox,
        groupItem: Groups,
        childPosition: Int,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        childGroups?.let {
            filterExpandableAdapter.updateChildSelection(
                mCheckBox,
                childGroups,
                groupItem,
                childPosition
            )
        }
    }

    /**
     * Same detach-then-flip order as onGroupRowClicked. Nothing happens if the group has no child
     * list in the current mode.
     */
    private fun onRowClicked(
        mCheckBox: AppCompatCheckBox?,
        childGroups: List<Groups>?,
        filterExpandableAdapter: FilterExpandableAdapter,
        groupItem: Groups,
        childPosition: Int,
        v: View
    ) {
        if (mCheckBox != null) {
            mCheckBox.setOnCheckedChangeListener(null)
            mCheckBox.isChecked = !mCheckBox.isChecked
            childGroups?.let {
                filterExpandableAdapter.updateChildSelection(
                    mCheckBox,
                    childGroups,
                    groupItem,
                    childPosition
                )
            }
        }
    }

    /**
     * it[i] is the tapped child, and a child with a null permalink changes nothing, though the
     * count is still posted. Example: parent "g", children "a" and "b", empty list. Checking "a"
     * gives ["a"]. Checking "b" gives ["a","b","g"], because every child is now present.
     * Unchecking "a" then removes "a" and "g", leaving ["b"].
     */
    private fun updateChildSelection(
        mCheckBox: AppCompatCheckBox,
        it: List<Groups>,
        groupItem: Groups,
        i: Int
    ) {
        it[i].permalink?.let { iPermalink ->
            if (mCheckBox.isChecked) {
                // Added without a contains check. Rebinding from the list normally keeps a checked
                // box from being checked again.
                selectedPermalinks.add(iPermalink)
                val areAllChildrenSelected = areAllChildrenSelected(groupItem)
                if (areAllChildrenSelected) {
                    allChildrenSelected = true
                    // A null parent permalink is looked up and stored as "", so at most one such
                    // entry is added.
                    if (!selectedPermalinks.contains(groupItem.permalink ?: ""))
                        selectedPermalinks.add(groupItem.permalink ?: "")
                } else {
                    allChildrenSelected = false
                    // The lookup uses the nullable permalink while the removal uses "". For a null
                    // parent this removes a "" entry only if one is present.
                    if (selectedPermalinks.contains(groupItem.permalink))
                        selectedPermalinks.remove(groupItem.permalink ?: "")
                }
            } else {
                if (selectedPermalinks.contains(iPermalink)) {
                    selectedPermalinks.remove(iPermalink)
                    allChildrenSelected = false
                }
                // Unchecking any child always drops the parent, since the group can no longer be
                // fully chosen.
                groupItem.permalink?.let {
                    if (selectedPermalinks.contains(it)) {
                        selectedPermalinks.remove(it)
                    }
                }
            }
        }
        selectedCount.postValue(selectedPermalinks.size)
        notifyDataSetChanged()
    }

    /**
     * Empties the selection, posts 0 and rebinds, which unchecks every visible row.
     */
    fun clearSelection() {
        selectedPermalinks.clear()
        selectedCount.postValue(selectedPermalinks.size)
        notifyDataSetChanged()
    }

    /**
     * Uses the same searchMode list as binding. A null or empty list gives false, and any child
     * whose permalink is absent or null gives false.
     */
    private fun areAllChildrenSelected(groupItem: Groups): Boolean {
        val childGroups =
            if (searchMode) groupItem.childGroupsFromSearch else groupItem.childGroups
        childGroups?.let {
            if (it.isNotEmpty()) {
                for (i in it) {
                    if (!selectedPermalinks.contains(i.permalink)) {
                        return false
                    }
                }
                return true
            }
        }
        return false
    }


    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Returning false leaves child taps to the row click listeners set in getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return groups.size
    }
}
