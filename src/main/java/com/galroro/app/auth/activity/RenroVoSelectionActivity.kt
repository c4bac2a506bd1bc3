/*
 * Lets the user pick groups from a horizontal list and submits them once at least three are
 * chosen. refresh shows a progress dialog and asks GroupManager for the group summary, and the
 * list is built in onGroupDataLoaded. The adapter reports every change to onSelectionChanged,
 * which updates the counter, gates the action button and stores the picks as a comma-joined
 * string. submitSelection sends that string under "groups", and onGroupUpdated shows the reply and
 * opens home. Every callback first dismisses the dialog held in progressDialog.
 */
package com.galroro.app.auth.activity

import app.renrovo.RenroVoAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.GroupManager
import com.galroro.app.R
import com.galroro.app.common.activities.BaseActivity
import com.galroro.app.databinding.ActivityRenroVoSelectionBinding
import com.galroro.network.model.DDModel
import app.network.ApiError
import app.login2.UiUtils
import com.galroro.app.auth.LoginActivity

class RenroVoSelectionActivity : BaseActivity(),
    GroupManager.GroupDataView,
    GroupManager.GroupUpdateView,
    RenroVoAdapter.SelectionListener,
    View.OnClickListener {

    private lateinit var binding: ActivityRenroVoSelectionBinding
    /**
     * Both view roles are set on this presenter in onCreate before refresh starts the first
     * request.
     */
    private val presenter = GroupManager()
    /**
     * Holds the latest dialog from showProgressDialog, which each callback dismisses.
     */
    private var progressDialog: Dialog? = null
    /**
     * Rewritten on every selection change and empty until the adapter first reports one.
     */
    private var selectedCategories: String = ""
    /**
     * Both code points are above U+FFFF, so each becomes a two-char surrogate pair when converted.
     */
    private var winkEmoji = 128521
    private var thumbsUpEmoji = 128077
    override fun getLayoutId(): Int = R.layout.layout_tour_group_selection
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes from the base layout's content stub, and the cast expects that stub to
        // hold this screen's layout.
        binding = ddLayoutBinding.contentStub.getBinding() as ActivityRenroVoSelectionBinding
        presenter.setGroupView(this)
        presenter.setUpdateView(this)
        // The action button, enabled at three picks, submits them, as the value text does.
        binding.actionButton.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
        refresh()
    }

    private fun submitSelection() {
        progressDialog = UiUtils.showProgressDialog(this@RenroVoSelectionActivity)
        val hashMap = HashMap<String, String>()
        hashMap["groups"] = selectedCategories
        presenter.fetchGroupList(hashMap)
    }

    @SuppressLint("SetTextI18n")
    override fun onSelectionChanged(selectedCount: Int, selectedItems: List<String>) {
        // For example, 2 picks show "2/3" with the button dimmed to 0.4. 3 picks add the thumbs-up
        // and the winking footer and enable the button. 5 picks show just "5" with the plain
        // footer.
        if (selectedCount < 3) {
            binding.titleText.text = "$selectedCount/3"
            binding.actionButton.isEnabled = false
            binding.actionButton.alpha = 0.4f
        } else if (selectedCount == 3) {
            val footerText = "${getString(
                R.string.tour_header_text
            )} ${codePointToString(winkEmoji)} ${getString(
                R.string.tour_submission_button_text
            )}"
            binding.titleText.text = "${codePointToString(thumbsUpEmoji)} $selectedCount/3"
            binding.footerText.text = footerText
            binding.actionButton.isEnabled = true
            binding.actionButton.alpha = 1f
        } else {
            binding.titleText.text = "$selectedCount"
            binding.footerText.text = getString(R.string.tour_header_text)
            binding.actionButton.isEnabled = true
            binding.actionButton.alpha = 1f
        }
        // For example, [a, b, c] becomes "a,b,c", and an empty list gives an empty string.
        selectedCategories = selectedItems.joinToString(",")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The action button and value_text submit; footer_text would too, but gets no listener here.
            R.id.action_button, R.id.value_text, R.id.footer_text -> {
                submitSelection()
            }
        }
    }

    override fun onGroupDataLoaded(model: DDModel?) {
        UiUtils.dismissProgressDialog(this@RenroVoSelectionActivity, progressDialog)
        // A null model, null groups or an empty list leaves the recycler without an adapter.
        val groups = model?.groups
        // Both a null list and an empty one leave the recycler without an adapter.
        if (groups != null && groups.size > 0) {
            Log.e("groups Size", "${groups.size}")
            binding.recyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = RenroVoAdapter(this, groups, this)
        }
    }

    override fun onGroupDataError(message: String?, error: ApiError<*>?) {
        UiUtils.dismissProgressDialog(this@RenroVoSelectionActivity, progressDialog)
        showSnackBar(message)
    }

    private fun codePointToString(code: Int): String {
        // toChars returns one char for code points up to U+FFFF and two above it.
        val chars = Character.toChars(code)
        return String(chars)
    }

    override fun onGroupUpdated(model: DDModel?) {
        UiUtils.dismissProgressDialog(this@RenroVoSelectionActivity, progressDialog)
        showSnackBar(model?.message)
        // Runs after the snackbar call, so the home screen opens once the update is reported.
        openHome()
    }

    private fun openHome() {
        LoginActivity.openHome(this, true)
    }

    fun refresh() {
        // The dialog is stored so that whichever callback answers can dismiss it.
        progressDialog = UiUtils.showProgressDialog(this@RenroVoSelectionActivity)
        presenter.fetchGroupSummary()
    }
}
