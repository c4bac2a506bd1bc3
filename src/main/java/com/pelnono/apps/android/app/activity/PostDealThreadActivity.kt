/*
 * Hosts the deal or voucher submission form and, on demand, a gallery image manager that is
 * swapped into the same content container. onCreate reads the thread id, type and pre-filled
 * fields from the intent. It passes them as arguments to a new form fragment, or finds the
 * restored one by tag after recreation. It then sets the title and subscribes four observers to
 * view-model flows. handleEvent turns each PostDealEvent into a picker sheet, a storage-permission
 * rationale or request, or a granted/denied action, and permission request code 56 leads back into
 * setupImagePicker. Launcher and createIntent build intents with the same extra keys that onCreate
 * reads.
 */
package com.pelnono.apps.android.app.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.pelnono.presentation.model.ThreadSubmissionUserPreFilledFields
import cf.RationaleClickListener
import cf.StorageDeniedAction
import cf.StorageGrantedAction
import cf.SubmissionLoadObserver
import cf.SubmissionStateObserver
import cf.ThreadFormActivity
import cf.GalleryStateObserver
import cf.ThreadStateObserver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import e7.getNumber
import logging.Logger
import ff.PostDealThreadFragment
import ho.GalleryImageManagerFragment
import ho.GalleryManagerViewModel
import threads.ThreadViewModel
import go.AddPictureBottomSheetDialogFragment
import go.ActivityResultEvent
import go.PostDealEvent
import go.SubmissionViewModel
import h7.AddPictureResultListener
import javax.inject.Inject
import injection.HasFragmentInjector
import bs.LogLevel
import wg.SnackbarHelper
import injection.ActivityInjector
import vm.FlowObserver
import ru.pepper.R
import me.ImagePickerItem
import me.ImagePickerCallbacks
import com.pelnono.apps.android.app.activity.ImageAddListener
import com.pelnono.apps.android.app.activity.ImageDeleteListener
import com.pelnono.apps.android.app.activity.ImageSelectListener

/**
 * Activity displaying the screen to add a deal.
 *
 * @see PostDealThreadFragment
 */
class PostDealThreadActivity :
    ThreadFormActivity<PostDealThreadFragment>(),
    HasFragmentInjector {

    /**
     * Returned by fragmentInjector for child fragments; set by ActivityInjector.inject at the top
     * of onCreate.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Shared by all three view-model delegates below, so it must be injected before any of them is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val threadViewModel: ThreadViewModel by viewModels { viewModelFactory }

    /**
     * Not private, so other classes holding this activity can reach the same activity-scoped
     * instance.
     */
    val submissionViewModel: SubmissionViewModel by viewModels {
        viewModelFactory
    }

    val galleryManagerViewModel: GalleryManagerViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Null means a new thread: updateTitle then picks the post titles, and the fragment receives
     * -1 as its id.
     */
    private var threadId: Long? = null
    /**
     * Falls back to 1 when the intent has no type extra; a value of 2 marks a voucher thread.
     */
    private var threadTypeId: Long = 1L

    private var isVoucherThread = false

    /**
     * Put on the back stack so that Back returns to the form; the title changes at once even
     * though the commit runs later.
     */
    fun showGalleryManager(fragment: GalleryImageManagerFragment) {
        supportFragmentManager.commit {
            replace(R.id.content, fragment, "GalleryImageManagerFragment")
            addToBackStack(null)
        }

        setTitle(R.string.post_deal_manage_image_title)
    }

    override fun onDialogAction(action: Int) {
        // Code 2 closes the screen; every other code keeps the base handling.
        if (action == 2) {
            finish()
        } else {
            super.onDialogAction(action)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The submission view model sees the result before the base class handles it.
        submissionViewModel.handleActivityResult(ActivityResultEvent(this, requestCode, resultCode, data))
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory and injector are ready when
        // fragments are restored there.
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)

        threadId = intent.getNumber("ru.pepper.extra:thread_id")
        threadTypeId = intent.getLongExtra("ru.pepper.extra:thread_type_id", 1L)
        isVoucherThread = threadTypeId == 2L
        val userPreFilledFields =
            intent.getParcelableExtra<ThreadSubmissionUserPreFilledFields>("ru.pepper.extra:pre-filled_fields")

        updateTitle()

        val fragmentManager = supportFragmentManager
        // Only a fresh launch adds the form; after recreation the fragment manager restores it,
        // and adding again would duplicate it.
        if (savedInstanceState == null) {
            val fragment = PostDealThreadFragment()
            val arguments = Bundle(3)
            // -1 stands for a new thread without an id
            arguments.putLong("arg:thread_id", threadId ?: -1L)
            arguments.putLong("arg:thread_type_id", threadTypeId)
            arguments.putParcelable("arg:pre-filled_fields", userPreFilledFields)
            fragment.arguments = arguments
            this.fragment = fragment
            fragmentManager.commit {
                add(R.id.content, fragment, "PostDealThreadFragment")
            }
        } else {
            fragment = fragmentManager.findFragmentByTag("PostDealThreadFragment") as PostDealThreadFragment
        }

        // After recreation the gallery manager may be on top, so the title follows the visible
        // fragment; on a fresh launch the add is not yet executed, the lookup gives null, and the
        // form title applies.
        val visibleFragment = supportFragmentManager.findFragmentById(R.id.content)
        when {
            visibleFragment is PostDealThreadFragment || visibleFragment == null -> updateTitle()
            visibleFragment is GalleryImageManagerFragment -> {
                setTitle(R.string.post_deal_manage_image_title)
            }
        }

        // All four subscriptions share this lifecycle state argument and this activity as owner.
        val state = Lifecycle.State.STARTED
        FlowObserver.observe(this, state, submissionViewModel.pendingImage, SubmissionStateObserver(this))
        FlowObserver.observe(this, state, threadViewModel.loading, ThreadStateObserver(this))
        FlowObserver.observe(this, state, galleryManagerViewModel.loading, GalleryStateObserver(this))
        FlowObserver.observe(this, state, submissionViewModel.enabled, SubmissionLoadObserver(this))
    }

    /**
     * Only a new intent carrying a type id affects the form, and only a changed type refreshes it.
     * For example, a form on type 1 receiving type 2 is updated and refreshed, while a second type
     * 1 does nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val fragmentArgs = intent.extras
        if (fragmentArgs != null && fragmentArgs.containsKey("ru.pepper.extra:thread_type_id")) {
            val newDealTypeId =
                intent.getLongExtra("ru.pepper.extra:thread_type_id", 1L)
            val formFragment = fragment
            if (formFragment != null && newDealTypeId > -1L) {
                val postDealThreadFragment = formFragment as PostDealThreadFragment
                if (postDealThreadFragment.threadTypeId != newDealTypeId) {
                    postDealThreadFragment.threadTypeId = newDealTypeId
                    postDealThreadFragment.refresh()
                }
            }
        }
    }

    /**
     * While the gallery manager is shown, any menu item, Up included, closes it through its view
     * model and is consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        with(supportFragmentManager.findFragmentById(R.id.content)) {
            when {
                this is GalleryImageManagerFragment -> {
                    galleryManagerViewModel.close()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 56 is the request code used by handleEvent for the storage permission, so only that
        // request can set up the picker.
        if (requestCode == 56 &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            setupImagePicker()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the picker or the gallery manager, so the
        // thread is loaded again each time.
        threadViewModel.loadThread(threadTypeId)
    }

    override fun fragmentInjector(): AndroidInjector<Any> = androidInjector

    override fun getLayoutResId() = R.layout.activity_post_deal_thread

    /**
     * Hands the view model two actions: one installs the select and delete callbacks, and the
     * other appends the add-image entry with its localized label.
     */
    fun setupImagePicker() {
        submissionViewModel.launchInitImagePicker(
            {
                submissionViewModel.setImagePickerCallbacks(
                    ImagePickerCallbacks(ImageSelectListener(this), ImageDeleteListener(this))
                )
            },
            {
                submissionViewModel.addImagePickerItem(
                    ImagePickerItem(getString(R.string.image_picker_add_image), ImageAddListener(this))
                )
            }
        )
    }

    /**
     * Picks one of four titles from two flags. For example, thread id 42 with type 2 gives the
     * edit-voucher title, while no id with type 1 gives the post-deal title.
     */
    fun updateTitle() {
        if (threadId != null) {
            setTitle(
                if (isVoucherThread) {
                    R.string.activity_title_edit_voucher_thread
                } else {
                    R.string.activity_title_edit_deal_thread
                }
            )
        } else {
            setTitle(
                if (isVoucherThread) {
                    R.string.activity_title_post_voucher_thread
                } else {
                    R.string.activity_title_post_deal_thread
                }
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Dispatches on the event subtype, using the given activity for fragments, permissions and
         * snackbars.
         */
        fun handleEvent(activity: PostDealThreadActivity, event: PostDealEvent) {
            when (event) {
                is PostDealEvent.ShowPicker -> {
                    val fragmentManager = activity.supportFragmentManager
                    // Showing a dialog fragment after the state is saved would fail, so the sheet
                    // is skipped and an error is logged.
                    if (fragmentManager.isStateSaved) {
                        Logger.log(
                            LogLevel.ERROR,
                            "AddPictureBottomSheetDialogFragment",
                            "An error happened when showing AddPictureBottomSheetDialogFragment"
                        )
                    } else {
                        AddPictureBottomSheetDialogFragment().apply {
                            show(fragmentManager, "AddPictureBottomSheetDialogFragment")
                        }
                        // Bound to the activity's lifecycle; a result posted under this key is
                        // forwarded to the two callbacks carried by the event.
                        fragmentManager.setFragmentResultListener(
                            "AddPictureBottomSheetDialogFragment_request_key",
                            activity,
                            AddPictureResultListener(event.choosePhotoCallback, event.chooseGalleryCallback)
                        )
                    }
                }
                is PostDealEvent.ShowRationale -> {
                    // If the system asks for an explanation, a snackbar stays until acted on;
                    // otherwise the permission is requested directly with code 56.
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        SnackbarHelper.show(
                            activity,
                            length = Snackbar.LENGTH_INDEFINITE,
                            messageId = R.string.snackbar_permission_rationale,
                            actionLabelId = android.R.string.ok,
                            clickListener = RationaleClickListener(
                                activity,
                                1
                            )
                        )
                    } else {
                        activity.requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            56
                        )
                    }
                }
                is PostDealEvent.RequestStoragePermission -> {
                    // Both actions are built, and exactly one runs according to the current grant
                    // state of the storage permission.
                    val storageGrantedAction = StorageGrantedAction(activity, event)
                    val storageDeniedAction = StorageDeniedAction(activity, event)
                    if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        storageGrantedAction.invoke()
                    } else {
                        storageDeniedAction.invoke()
                    }
                }
            }
        }

        /**
         * Sets no thread id, so the screen opens as a new post; it sets the type and pre-filled
         * fields under the keys onCreate reads.
         */
        fun createIntent(
            context: Context,
            dealTypeId: Long,
            userPreFilledFields: ThreadSubmissionUserPreFilledFields?
        ) = Intent(context, PostDealThreadActivity::class.java).apply {
            putExtra("ru.pepper.extra:thread_type_id", dealTypeId)
            putExtra("ru.pepper.extra:pre-filled_fields", userPreFilledFields)
        }
    }

    object Launcher {
        fun start(
            activity: Activity,
            outputDealId: Long? = null,
            dealType: Long? = null,
            userPreFilledFields: ThreadSubmissionUserPreFilledFields?
        ) {
            // Only 0 is remapped: 0 becomes 1, 2 stays 2, and null stays null. A null value is
            // still written under the type key, so getLongExtra in onCreate falls back to 1.
            val dealTypeId = if (dealType == null || dealType != 0L) dealType else 1L
            val intent = Intent(activity, PostDealThreadActivity::class.java)
            // The thread id is added only when given, which is what puts the screen into edit
            // mode.
            outputDealId?.let { intent.putExtra("ru.pepper.extra:thread_id", it) }
            userPreFilledFields?.let { intent.putExtra("ru.pepper.extra:pre-filled_fields", it) }
            intent.putExtra("ru.pepper.extra:thread_type_id", dealTypeId)
            // The caller's onActivityResult receives the outcome under request code 22149.
            activity.startActivityForResult(intent, 22149)
        }
    }
}
