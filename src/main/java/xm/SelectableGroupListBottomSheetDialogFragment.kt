/*
 * Builds the sheet's rows as TextViews in code inside the layout's group_list container. The rows
 * are a header, a fixed row for every group, then the groups fetched from the API in a coroutine
 * tied to the view's lifecycle, so the fetch stops when the view goes. Tapping any row posts its
 * id and name to the parent fragment manager, then closes the sheet.
 */
package xm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.apiCall
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.pepper.R

/**
 * A bottom sheet to pick one group of the section "arg:section_value" (or every group, -1) under
 * the title "arg:header_title_res_id"; "arg:selected_group_id" is shown selected. The choice comes
 * back as the fragment result [REQUEST_KEY] ("result:group_id", "result:group_name").
 */
class SelectableGroupListBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val REQUEST_KEY = "request_key:SelectableGroupListBottomSheetDialogFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_group_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<LinearLayout>(R.id.group_list)
        val arguments = requireArguments()
        // With no selection passed, the default -1 equals the id of the every-group row, so that
        // row shows as selected.
        val selected = arguments.getLong("arg:selected_group_id", -1L)
        list.addView(TextView(view.context).apply { setText(arguments.getInt("arg:header_title_res_id")) })
        addRow(list, -1L, null, selected)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                apiCall { RestClient.api(requireContext()).groups() }.data
                    .filter { arguments.getString("arg:section_value") in it.sections.orEmpty() }
                    .sortedBy { it.displayOrder }
                    .forEach { addRow(list, it.id, it.name, selected) }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine ends with the view. Any other failure
                // appends an error row below the rows already shown.
                if (e is CancellationException) throw e
                list.addView(TextView(view.context).apply { setText(R.string.group_list_error) })
            }
        }
    }

    /** A row for the group [groupId] ([name]; null for every group). */
    private fun addRow(list: LinearLayout, groupId: Long, name: String?, selected: Long) {
        list.addView(TextView(list.context).apply {
            // A null name marks the every-group row, which gets its label from a string resource.
            text = name ?: getString(R.string.group_discussions_groups)
            isSelected = groupId == selected
            // setPadding takes pixels, so this spacing varies with screen density.
            setPadding(32, 32, 32, 32)
            setOnClickListener {
                parentFragmentManager.setFragmentResult(REQUEST_KEY,
                    bundleOf("result:group_id" to groupId, "result:group_name" to name))
                dismiss()
            }
        })
    }
}
