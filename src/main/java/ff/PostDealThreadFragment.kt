/*
 * Builds and sends a deal or voucher thread. The view puts six EditTexts in a map keyed by API
 * field names and applies pre-filled values once. While STARTED, it observes the shared
 * ThreadViewModel for groups and errors, and the host activity's gallery and submission view
 * models. Submit checks the required fields, then post() gathers the fields, the picked group, the
 * dispatch country and the gallery images into one request for the submission view model. That
 * view model's result either finishes the activity or is spread over the fields by showErrors. The
 * dispatch country comes back from a separate activity and survives recreation through the saved
 * state.
 */
package ff

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.apps.android.app.activity.CountrySelectionActivity
import com.pelnono.apps.android.app.activity.PostDealThreadActivity
import com.pelnono.network.apirepresentation.SlotApiRepresentation
import com.pelnono.network.model.PostThreadRequestApiRepresentation
import com.pelnono.presentation.model.ThreadSubmissionUserPreFilledFields
import go.PostDealEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.pepper.R
import threads.ThreadViewModel
import vm.FlowObserver

/**
 * The form of a deal (type 1) or voucher (type 2, which needs its code): link, title,
 * description, prices, group and pictures. Empty fields are refused here; what the API refuses
 * shows on the field it names. A posted thread closes the screen with RESULT_OK.
 */
class PostDealThreadFragment : Fragment(R.layout.fragment_post_deal_thread) {

    /**
     * Read by showTypeFields, the submit check and post(); after it changes, refresh() brings the
     * code field and the groups in line with it.
     */
    var threadTypeId = 1L

    /**
     * Scoped to the activity, so the groups and errors are shared with it and outlive this
     * fragment's view; the factory comes from the host.
     */
    private val threadViewModel by activityViewModels<ThreadViewModel> { host().viewModelFactory }
    private lateinit var fields: Map<String, EditText>
    private lateinit var groupError: TextView
    /** The ISO code of the country the deal is dispatched from, picked on the country screen. */
    private var dispatchedFrom: String? = null

    /**
     * The cast throws if the fragment sits in any other activity; the view models and event
     * handling all go through it.
     */
    private fun host() = requireActivity() as PostDealThreadActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the form as a deal.
        threadTypeId = requireArguments().getLong("arg:thread_type_id", 1L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keyed by the API's field names, so that a refused field shows its message.
        fields = mapOf("uri" to R.id.post_deal_url, "title" to R.id.post_thread_title,
            "description" to R.id.post_thread_description, "price" to R.id.post_deal_price,
            "next_best_price" to R.id.post_deal_next_best_price, "code" to R.id.post_deal_code)
            .mapValues { view.findViewById(it.value) }
        groupError = view.findViewById(R.id.post_thread_group_error)
        val group = view.findViewById<Spinner>(R.id.post_thread_group)
        // Pre-filled values apply only on first creation, so a recreation does not add the
        // pre-filled images to the gallery a second time.
        if (savedInstanceState == null) {
            requireArguments().getParcelable<ThreadSubmissionUserPreFilledFields>("arg:pre-filled_fields")?.let { preFilled ->
                preFilled.url?.let { fields.getValue("uri").setText(it) }
                preFilled.voucherCode?.let { fields.getValue("code").setText(it) }
                preFilled.imageList?.forEach { host().galleryManagerViewModel.add(Uri.parse(it)) }
            }
        }
        // The view is set by now, so showTypeFields can find the code field.
        showTypeFields()
        // Null on first creation, which leaves the button with its generic label.
        dispatchedFrom = savedInstanceState?.getString(STATE_DISPATCHED_FROM)
        showDispatchedFrom(view)
        view.findViewById<Button>(R.id.post_deal_dispatched_from).setOnClickListener {
            // The current pick goes along to the country screen; its answer comes back in
            // onActivityResult under REQUEST_COUNTRY.
            startActivityForResult(Intent(requireContext(), CountrySelectionActivity::class.java)
                .putExtra("ru.pepper.extra:selected_country_iso", dispatchedFrom), REQUEST_COUNTRY)
        }
        val owner = viewLifecycleOwner
        FlowObserver.observe(owner, Lifecycle.State.STARTED, threadViewModel.groups, FlowCollector { groups ->
            group.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, groups.map { it.name })
        })
        FlowObserver.observe(owner, Lifecycle.State.STARTED, threadViewModel.error, FlowCollector { groupError.text = it })
        val submission = host().submissionViewModel
        val gallery = host().galleryManagerViewModel
        // combine emits once both flows have a value and again whenever either changes, so the row
        // is rebuilt with the latest images and picker actions together.
        FlowObserver.observe(owner, Lifecycle.State.STARTED,
            gallery.images.combine(submission.pickerItems) { images, items -> images to items },
            FlowCollector { (images, items) -> showPicker(view.findViewById(R.id.post_deal_images), images, items) })
        // A null result means nothing has been posted yet; a failure keeps the screen open and
        // shows its errors.
        FlowObserver.observe(owner, Lifecycle.State.STARTED, submission.result, FlowCollector { result ->
            result?.onSuccess {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }?.onFailure(::showErrors)
        })
        view.findViewById<Button>(R.id.post_thread_submit).setOnClickListener {
            // Type 2 checks title, description and code, and any other type checks only the first
            // two.
            val required = listOf("title", "description") + if (threadTypeId == 2L) listOf("code") else emptyList()
            val empty = required.map(fields::getValue).filter { it.text.isBlank() }
            // Every blank required field is marked at once, not only the first one.
            empty.forEach { it.error = getString(R.string.post_thread_field_required) }
            // A position past the loaded groups, or no selection (-1), gives a null group id.
            if (empty.isEmpty()) post(threadViewModel.groups.value.getOrNull(group.selectedItemPosition)?.id)
        }
        // The picker offers its actions once storage may be read.
        PostDealThreadActivity.handleEvent(host(), PostDealEvent.RequestStoragePermission)
    }

    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, a cancelled pick included, keeps the previous country.
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK) {
            dispatchedFrom = data?.getStringExtra("ru.pepper.extra:selected_country_iso")
            // The view may be gone when the result arrives; then only the field is updated.
            view?.let(::showDispatchedFrom)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewCreated reads this back under the same key after recreation.
        outState.putString(STATE_DISPATCHED_FROM, dispatchedFrom)
    }

    private fun showDispatchedFrom(view: View) {
        // A picked code goes upper-cased into the labelled string, so "de" shows as "DE"; with
        // none, the plain label is shown.
        view.findViewById<Button>(R.id.post_deal_dispatched_from).text = dispatchedFrom
            ?.let { getString(R.string.post_deal_dispatched_from_country, it.uppercase()) } ?: getString(R.string.post_deal_dispatched_from)
    }

    /** Shows the fields of the thread type and loads the groups that take it. */
    fun refresh() {
        showTypeFields()
        threadViewModel.loadThread(threadTypeId)
    }

    /** The voucher code is asked for vouchers only. */
    private fun showTypeFields() {
        view?.findViewById<View>(R.id.post_deal_code)?.visibility = if (threadTypeId == 2L) View.VISIBLE else View.GONE
    }

    private fun showPicker(row: LinearLayout, images: List<com.pelnono.presentation.threadsubmission.model.ThreadGalleryImage>,
                           items: List<me.ImagePickerItem>) {
        // Rebuilt from scratch on every emission, so no stale thumbnail or action stays in the
        // row.
        row.removeAllViews()
        val callbacks = host().submissionViewModel.imagePickerCallbacks
        images.forEach { image ->
            row.addView(ImageView(requireContext()).apply {
                setImageURI(Uri.parse(image.url))
                contentDescription = image.name
                // callbacks and onSelect may be null, and then a click does nothing.
                setOnClickListener { callbacks?.onSelect?.invoke(image) }
            }, LinearLayout.LayoutParams(160, 160))
        }
        items.forEach { item -> row.addView(Button(requireContext()).apply { text = item.label; setOnClickListener { item.onClick() } }) }
    }

    private fun post(groupId: Long?) {
        fun text(name: String) = fields.getValue(name).text.toString().trim()
        fun optional(name: String) = text(name).ifEmpty { null }
        // Each gallery image becomes one slot, in gallery order, all with the same false flag.
        val slots = host().galleryManagerViewModel.images.value.map {
            SlotApiRepresentation(it.name, it.id, it.slotId, it.url, it.version, it.path, false, it.width, it.height)
        }
        // Arguments follow the request's constructor order. The code is sent only for type 2, and
        // an optional field that trims to empty goes as null, so a price of "  " is sent as null.
        host().submissionViewModel.post(PostThreadRequestApiRepresentation(
            if (threadTypeId == 2L) optional("code") else null, optional("uri"), 0L, 0L, false, false, false, null,
            groupId, text("title"), text("description"), threadTypeId, dispatchedFrom, slots,
            optional("price"), null, null, optional("next_best_price"), null, null, null))
    }

    /** Puts each refused field's message on its field; other failures go under the group. */
    private fun showErrors(e: Throwable) {
        // Only this exception type carries field names; any other failure yields empty lists and
        // falls through to the group error.
        val refused = e as? HttpStatusCodeSyncableException
        val names = refused?.requestParameters.orEmpty()
        val messages = refused?.requestHeaders.orEmpty()
        // With no named field, the API's message is shown before the exception's own.
        if (names.isEmpty()) groupError.text = refused?.errorMessage ?: e.message
        // requestParameters and requestHeaders pair by index: names ["title", "shipping"] with
        // messages ["Too short", "Bad"] put "Too short" on the title and "Bad" under the group. A
        // name with no message at its index clears that field's error.
        names.forEachIndexed { index, name ->
            val field = fields[name]
            if (field != null) field.error = messages.getOrNull(index) else groupError.text = messages.getOrNull(index)
        }
    }

    private companion object {
        /**
         * Request code of the country screen, matched in onActivityResult.
         */
        const val REQUEST_COUNTRY = 24
        const val STATE_DISPATCHED_FROM = "state:dispatched_from"
    }
}
