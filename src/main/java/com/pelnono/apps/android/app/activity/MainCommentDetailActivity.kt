/*
 * Shows one comment's detail screen for a thread, with a reply composer pinned below it. A fresh
 * start reads thread, comment and reply extras from the intent and passes them as arguments to a
 * newly added MainCommentDetailFragment. A recreated instance reads the ids back from saved state
 * and looks the fragment up by its tag. Submissions run through the loader with id
 * loader_post_comment, which wraps the post, reply and edit use cases. Every loader outcome clears
 * the submitting flag and then calls updateSubmitButtonState, so the composer is usable again
 * whatever the result. The public methods at the end change the composer's hint, lock state and
 * visibility.
 */
package com.pelnono.apps.android.app.activity

import analytics.ActionDispatcher
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.loader.app.LoaderManager
import base.BaseActivity
import bundles.getLongOrNull
import com.pelnono.apps.android.app.fragment.MainCommentDetailFragment
import com.pelnono.apps.android.api.content.RichContentHolder
import com.pelnono.apps.android.tools.DeviceUtils
import com.google.android.material.color.MaterialColors
import com.pelnono.presentation.thread.ThreadType
import com.pelnono.presentation.threaddetail.ReplyTo
import comment.CommentAnalytics
import comment.CommentTextWatcher
import cf.PreferenceClickHandler
import comment.ThreadDetailObserver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import injection.ActivityInjector
import qj.ConfirmationDialog
import events.AnalyticsEvent
import injection.HasFragmentInjector
import intents.getBooleanExtraOrNull
import intents.getLongExtraOrNull
import javax.inject.Inject
import keyboard.KeyboardUtils
import kotlin.properties.Delegates
import links.UriHandler
import loader.AppLoader
import mention.UserMentionTextEditorDelegate
import observers.CommentObserver
import popover.PopoverView
import postcomment.PostCommentLoader
import reply.CommentReplyViewModel
import ru.pepper.R
import tracking.AnalyticsProperties
import usecase.EditCommentUseCase
import usecase.PostCommentReplyUseCase
import usecase.PostCommentUseCase
import drawables.DrawableUtils
import util.ErrorHandler
import utils.PostCommentActions
import viewmodel.CommentViewModel
import viewmodel.ThreadDetailViewModel

/**
 * Implementing HasFragmentInjector lets fragments get injected through androidInjector. The
 * ConfirmationListener side receives the answer from the discard-draft dialog opened in
 * onBackPressed.
 */
class MainCommentDetailActivity : BaseActivity(), HasFragmentInjector,
    ConfirmationDialog.ConfirmationListener {

    /**
     * Builds the launch intent for this screen; start only adds startActivity on top of
     * createIntent.
     */
    companion object {

        /**
         * Bundle navigation on [MainCommentDetailActivity].
         * @param activity [Activity]
         * @param threadId [Long]
         * @param threadType [ThreadType]
         * @param commentId [Long]
         * @param commentReplyId [Long]
         * @param replyTo [ReplyTo]
         * @param threadUtm [String]
         * @param reorderToFront [Boolean]
         */
        fun start(
            activity: Activity, threadId: Long, threadType: ThreadType, commentId: Long,
            commentReplyId: Long?, replyTo: ReplyTo?, threadUtm: String?,
            canReply: Boolean, showThreadReply: Boolean, reorderToFront: Boolean
        ) {
            // Every argument passes straight through to createIntent, so both entry points produce
            // the same extras and flags.
            activity.startActivity(createIntent(
                activity,
                threadId,
                threadType,
                commentId,
                commentReplyId,
                replyTo,
                threadUtm,
                canReply,
                showThreadReply,
                reorderToFront
            ))
        }

        /**
         * Create intent
         * @param context [Context]
         * @param threadId [Long]
         * @param threadType [ThreadType]
         * @param commentId [Long]
         * @param commentReplyId [Long]
         * @param replyTo [ReplyTo]
         * @param threadUtm [String]
         * @param reorderToFront [Boolean]
         * @return [Intent]
         */
        fun createIntent(
            context: Context, threadId: Long, threadType: ThreadType, commentId: Long,
            commentReplyId: Long?, replyTo: ReplyTo?, threadUtm: String?,
            canReply: Boolean, showThreadReply: Boolean, reorderToFront: Boolean
        ): Intent {

            // Thread id, thread type, comment id, can_reply and show_thread_reply are always
            // written, which the required reads in onCreate and onNewIntent depend on. The
            // nullable arguments are written only when non-null, so readers see an absent key as
            // null. The Parcelable cast selects the Parcelable overload of putExtra.
            val intent = Intent(context, MainCommentDetailActivity::class.java).apply {
                putExtra("ru.pepper.extra:thread_id", threadId)
                putExtra("ru.pepper.extra:thread_type", threadType as Parcelable)
                putExtra("ru.pepper.extra:comment_id", commentId)
                // When present, this id reaches the fragment as arg:go_to_comment_reply_id.
                if (commentReplyId != null) putExtra("ru.pepper.extra:comment_reply_id", commentReplyId)
                if (replyTo != null) putExtra("ru.pepper.extra:reply_to", replyTo)
                if (threadUtm != null) putExtra("ru.pepper.extra:thread_utm", threadUtm)
                putExtra("ru.pepper.extra:can_reply", canReply)
                putExtra("ru.pepper.extra:show_thread_reply", showThreadReply)
                // onNewIntent checks this flag: an instance that receives a new intent for a
                // different comment finishes itself only when the flag is set.
                if (reorderToFront) addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }

            return intent
        }

    }

    //region dependencies
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * All three viewModels delegates read this factory lazily on first access, so it must already
     * be injected by then; onCreate injects before anything else runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var postCommentUseCase: PostCommentUseCase

    @Inject
    lateinit var postCommentReplyUseCase: PostCommentReplyUseCase

    @Inject
    lateinit var editCommentUseCase: EditCommentUseCase

    @Inject
    lateinit var analyticsDispatcher: ActionDispatcher
    //endregion

    val commentViewModel: CommentViewModel by viewModels(factoryProducer = { viewModelFactory })

    val threadDetailViewModel: ThreadDetailViewModel by viewModels(factoryProducer = { viewModelFactory })

    val commentReplyViewModel: CommentReplyViewModel by viewModels(factoryProducer = { viewModelFactory })

    /** Comment id */
    var commentId by Delegates.notNull<Long>()

    /**
     * Assigned in both branches of onCreate. The restore branch finds it by tag, so a recreated
     * activity relies on the fragment manager having restored the tagged fragment.
     */
    lateinit var fragment: MainCommentDetailFragment

    /** Deal comment field */
    lateinit var commentEditText: EditText

    /**
     * Read by updateSubmitButtonState to lock the composer while a post is in flight; every loader
     * callback in this class sets it back to false.
     */
    var submitting = false

    /**
     * Comes from the intent on a fresh start, or from setReplyTo. The expand button sends its
     * commentId, or -1 when it is null. It is not written to saved state, so it starts as null
     * after recreation.
     */
    var replyTo: ReplyTo? = null

    /** [UserMentionTextEditorDelegate] */
    lateinit var userMentionTextEditorDelegate: UserMentionTextEditorDelegate

    /** Post comment container view */
    lateinit var postCommentContainerView: View

    /** Post comment submit button */
    lateinit var submitCommentImageButton: ImageButton

    /** Post comment expand button */
    lateinit var postCommentExpandImageButton: ImageButton

    /** Thread id */
    var threadId by Delegates.notNull<Long>()

    /**
     * A new value comes from DeviceUtils.getFormId on first creation and after each completed
     * submission of types 1, 2, 4 or 20480 to 20484. It is carried across recreation through saved
     * state.
     */
    lateinit var formId: String

    /** Thread type */
    lateinit var threadType: ThreadType

    /**
     * onCreateOptionsMenu inflates the open-URI menu only when this is true. Null counts as false,
     * and it is saved as false.
     */
    var openUriMenuItemVisible: Boolean? = null

    /**
     * Chooses the icon for the open-URI menu item: ic_local when true, the get-deal icon
     * otherwise, including when null.
     */
    var isLocal: Boolean? = null

    /** Thread Uri */
    var threadUri: Uri? = null

    override fun getLayoutResId(): Int = R.layout.activity_main_comment_detail

    /**
     * Returns the injected dispatcher required by HasFragmentInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that injected fields are set before fragments
        // restored during super.onCreate can reach this activity.
        ActivityInjector.inject(this)

        super.onCreate(savedInstanceState)

        // The host supplies this activity as the context and as the loader manager. The ids name
        // the text field and the suggestion views that bindViews resolves further down.
        userMentionTextEditorDelegate = UserMentionTextEditorDelegate(
            object : UserMentionTextEditorDelegate.Host {
                override fun getContext(): Context = this@MainCommentDetailActivity

                override fun getSupportLoaderManager(): LoaderManager =
                    LoaderManager.getInstance(this@MainCommentDetailActivity)
            },
            R.id.text,
            R.id.user_mention_suggestions_container,
            R.id.user_mention_suggestions,
            R.id.user_mention_empty_textview,
            R.id.user_mention_suggestions_overlay,
            null
        )

        // These lateinit views are assigned here; the click handlers, the loader callbacks and the
        // public methods below all use them.
        postCommentContainerView = findViewById(R.id.post_comment_container)
        postCommentExpandImageButton = findViewById(R.id.expand)
        commentEditText = findViewById(R.id.text)
        submitCommentImageButton = findViewById(R.id.submit)

        val sendIcon = DrawableUtils.getDrawable(
            postCommentContainerView.context,
            R.drawable.ic_send_24dp
        )
        // A colour state list, unlike the single tint on the expand icon, can vary with the
        // button's enabled state.
        sendIcon?.setTintList(getColorStateList(R.color.ic_send))

        val expandIcon = DrawableUtils.getDrawable(
            postCommentExpandImageButton.context,
            R.drawable.ic_expand_fullscreen_24dp
        )

        // Wrapping the activity in Theme_Pepper makes colorMediumEmphasis resolve from that theme.
        // The 0 is the colour used when the attribute is missing.
        val context = ContextThemeWrapper(this, R.style.Theme_Pepper)
        expandIcon?.setTint(
            MaterialColors.getColor(context, R.attr.colorMediumEmphasis, 0)
        )
        submitCommentImageButton.setImageDrawable(sendIcon)
        postCommentExpandImageButton.setImageDrawable(expandIcon)

        // The expand button moves the draft to the full-screen comment editor.
        postCommentExpandImageButton.setOnClickListener {
            // The current draft, spans included, is converted with
            // RichContentHolder.fromSpannable. For example, a draft that replies to comment 42
            // opens with reply id 42, and one with no reply target opens with -1.
            PostCommentActivity.startForComment(this, RichContentHolder.fromSpannable(null, commentEditText.text),
                threadId, threadType.id, commentId, replyTo?.commentId ?: -1L, null)
        }

        commentEditText.addTextChangedListener(CommentTextWatcher(this))
        // The button stays disabled until updateSubmitButtonState finds non-blank text with no
        // post in flight.
        submitCommentImageButton.isEnabled = false
        submitCommentImageButton.setOnClickListener(PreferenceClickHandler(this, 1))

        // User mention delegate init
        userMentionTextEditorDelegate.bindViews(postCommentContainerView.rootView)
        // restoreState receives the possibly null bundle, so it is also called on a fresh start.
        userMentionTextEditorDelegate.restoreState(savedInstanceState)

        // A fresh start reads the intent; a recreation reads only what onSaveInstanceState stored.
        if (savedInstanceState == null) {

            // Missing required extras throw RuntimeException. createIntent always writes them, so
            // only intents built some other way can fail here.
            threadId = intent?.getLongExtraOrNull("ru.pepper.extra:thread_id")
                ?: throw RuntimeException("Extra ru.pepper.extra:thread_id should be set.")

            threadType = intent?.extras?.getParcelable("ru.pepper.extra:thread_type")
                ?: throw RuntimeException("Extra ru.pepper.extra:thread_type should be set.")

            commentId = intent?.getLongExtraOrNull("ru.pepper.extra:comment_id")
                ?: throw RuntimeException("Extra ru.pepper.extra:comment_id should be set.")

            // Optional values: commentReplyId and threadUtm go to the fragment, and replyTo stays
            // in this activity.
            val commentReplyId: Long? = intent.getLongExtraOrNull("ru.pepper.extra:comment_reply_id")
            val threadUtm: String? = intent?.extras?.getString("ru.pepper.extra:thread_utm")
            replyTo = intent?.extras?.getParcelable("ru.pepper.extra:reply_to")

            val canReply: Boolean = intent?.getBooleanExtraOrNull("ru.pepper.extra:can_reply")
                ?: throw RuntimeException("Extra ru.pepper.extra:can_reply should be set.")

            val showThreadReply: Boolean =
                intent?.getBooleanExtraOrNull("ru.pepper.extra:show_thread_reply")
                    ?: throw RuntimeException("Extra ru.pepper.extra:show_thread_reply should be set.")

            formId = DeviceUtils.getFormId()

            // Argument keys differ from the intent keys: comment_reply_id becomes
            // go_to_comment_reply_id, and show_thread_reply becomes show_thread_preview.
            val newFragment = MainCommentDetailFragment()
            val arguments = Bundle()
            arguments.putLong("arg:thread_id", threadId)
            arguments.putParcelable("arg:thread_type", threadType)
            arguments.putLong("arg:comment_id", commentId)
            if (commentReplyId != null) {
                arguments.putLong("arg:go_to_comment_reply_id", commentReplyId)
            }
            if (threadUtm != null) {
                arguments.putString("arg:thread_utm", threadUtm)
            }
            arguments.putBoolean("arg:can_reply", canReply)
            arguments.putBoolean("arg:show_thread_preview", showThreadReply)
            newFragment.arguments = arguments
            fragment = newFragment

            // The fragment is added only on a fresh start. After recreation the fragment manager
            // brings it back itself, and adding it again would leave two copies under the same
            // tag.
            supportFragmentManager.commit {
                add(R.id.content, fragment, "MainCommentDetailFragment")
            }
        } else {

            // Each key read here is written by onSaveInstanceState; a missing one throws just like
            // a missing intent extra.
            threadId = savedInstanceState.getLongOrNull("state:thread_id")
                ?: throw RuntimeException("State state:thread_id should be set.")

            threadType = savedInstanceState.getParcelable("state:thread_type")
                ?: throw RuntimeException("State state:thread_type should be set.")

            commentId = savedInstanceState.getLongOrNull("state:comment_id")
                ?: throw RuntimeException("State state:comment_id should be set.")

            formId = savedInstanceState.getString("state:form_id")
                ?: throw RuntimeException("State state:form_id should be set.")

            // The cast throws if no fragment carries this tag.
            fragment = supportFragmentManager.findFragmentByTag("MainCommentDetailFragment") as MainCommentDetailFragment

            // Both flags come back as false when they were null before saving, because
            // onSaveInstanceState maps null to false.
            openUriMenuItemVisible = savedInstanceState.getBoolean("state::open_uri_menu_item_visible")
            isLocal = savedInstanceState.getBoolean("state:is_local")
        }

        // The thread state and the comment are observed with observer objects that receive this
        // activity.
        threadDetailViewModel.state.observe(
            this,
            ThreadDetailObserver(
                this,
                0
            )
        )
        // distinctUntilChanged drops an emission equal to the previous one, so an unchanged
        // comment does not reach CommentObserver again.
        commentViewModel.comment.distinctUntilChanged()
            .observe(this, CommentObserver(this, 1))
        // Wires the reply view model to this activity through PostCommentActions.
        commentReplyViewModel.let { PostCommentActions.bind(this, it) }
    }

    /**
     * {@inheritDoc}
     * @param outState Bundle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The delegate's search list is saved under its own key, next to the activity's ids.
        outState.putStringArrayList("state:old_search", userMentionTextEditorDelegate.oldSearch)
        outState.putLong("state:thread_id", threadId)
        outState.putParcelable("state:thread_type", threadType)
        outState.putLong("state:comment_id", commentId)
        outState.putString("state:form_id", formId)
        // Storing false for null means these fields are never null after a restore.
        outState.putBoolean("state::open_uri_menu_item_visible", openUriMenuItemVisible ?: false)
        outState.putBoolean("state:is_local", isLocal ?: false)
    }

    /**
     * Grows the base list by one slot and puts the post-comment loader in the last slot. With
     * existingLoaderIds = 2 the array has length 3, index 2 holds loader_post_comment, and indexes
     * 0 and 1 stay zero here.
     */
    override fun getLoaderIds(existingLoaderIds: Int): IntArray {
        val loaderIds = IntArray(existingLoaderIds + 1)
        loaderIds[existingLoaderIds] = R.id.loader_post_comment
        return loaderIds
    }

    override fun onCreateLoader(
        id: Int,
        args: Bundle?
    ): AppLoader<*> = when (id) {
        R.id.loader_post_comment -> {
            // The loader takes the activity's base context, the three use cases and the args
            // bundle as given. Any other id is left to the base class.
            PostCommentLoader(
                baseContext,
                postCommentUseCase,
                postCommentReplyUseCase,
                editCommentUseCase,
                args
            )
        }
        else -> super.onCreateLoader(id, args)
    }

    /**
     * Sorts the post result by type. Types 1, 2 and 4 take the success path and 20480 to 20484
     * take a quiet reset; the explicit list and the else branch do the same error handling. Every
     * branch ends by unlocking the composer.
     */
    override fun onLoadFinished(id: Int, loader: AppLoader<*>, type: Int, data: Bundle) {
        when (id) {
            R.id.loader_post_comment -> {
                when (type) {
                    0, 3, 5, 6,
                    8, 9, 10, 11, 12,
                    15,
                    40962, 40972, 40985,
                    61440, 61452, 61454, 61489, 61503, 61505, 61510,
                    61529, 61530 -> {
                        // Error reports carry the comment_replies screen properties plus action
                        // comment_submission.
                        val analyticsBuilder = createAnalyticsBuilder()
                        analyticsBuilder.put("action", "comment_submission")

                        ErrorHandler.handleError(this, type, data, analyticsBuilder.build())

                        submitting = false
                        updateSubmitButtonState()
                    }
                    1, 2, 4 -> {

                        // The cast picks the CharSequence overload of setText; passing null clears
                        // the draft.
                        commentEditText.setText(null as CharSequence?)
                        formId = DeviceUtils.getFormId()

                        // A returned comment id is passed to the fragment; when the key is absent,
                        // the fragment keeps its current comment.
                        val commentId: Long? = data.getLongOrNull("arg:comment_id")
                        if (commentId != null) {
                            fragment.setCommentId(commentId)
                        }

                        // getBoolean yields false for a missing key, so the moderation popover
                        // shows only when the result sets the flag.
                        if (data.getBoolean("arg:display_moderation")) {
                            val popoverView = PopoverView(layoutInflater,
                                AnimationUtils.loadAnimation(this, R.anim.popover_slide_in_top),
                                AnimationUtils.loadAnimation(this, R.anim.popover_slide_out_top))
                            popoverView.show(
                                findViewById<ViewGroup>(android.R.id.content),
                                R.drawable.ic_comment_moderation,
                                R.string.onboarding_moderation_comment_title,
                                R.string.onboarding_moderation_comment_description,
                                ContextCompat.getColor(this, R.color.thread_detail_comment_moderation_onboarding_background),
                                Gravity.TOP)
                        }

                        submitting = false
                        updateSubmitButtonState()
                    }
                    // These types clear the draft and renew formId, but skip the fragment update,
                    // the popover and the error handler.
                    20480, 20481, 20482, 20483, 20484 -> {

                        commentEditText.setText(null as CharSequence?)
                        formId = DeviceUtils.getFormId()

                        submitting = false
                        updateSubmitButtonState()
                    }
                    else -> {
                        val analyticsBuilder = createAnalyticsBuilder()
                        analyticsBuilder.put("action", "comment_submission")

                        ErrorHandler.handleError(this, type, data, analyticsBuilder.build())
                        submitting = false
                        updateSubmitButtonState()
                    }
                }
            }
            else -> super.onLoadFinished(id, loader, type, data)
        }
    }

    /**
     * A reset loader must not leave the composer locked, so the flag is cleared here as well.
     */
    override fun onLoaderReset(id: Int, loader: AppLoader<*>) {
        when (id) {
            R.id.loader_post_comment -> {
                submitting = false
                updateSubmitButtonState()
            }
            else -> super.onLoaderReset(id, loader)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated only when the flag is true; otherwise the base menu is returned
        // unchanged.
        if (openUriMenuItemVisible == true) {
            menuInflater.inflate(R.menu.activity_deal_thread, menu)
            val getDealMenuItem = menu.findItem(R.id.menu_open_thread_uri)
            val icon = DrawableUtils.getDrawable(
                this,
                if (isLocal == true) R.drawable.ic_local else R.drawable.ic_get_deal_24dp
            )
            if (icon != null) {
                // The icon is tinted only when DrawableUtils returned a drawable; otherwise the
                // item gets a null icon.
                DrawableUtils.tintDrawable(
                    this,
                    icon,
                    R.color.white_navigation_icon,
                    true
                )
            }
            getDealMenuItem.icon = icon
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Set in onPostCreate, after onCreate has assigned fragment. A tap on the toolbar scrolls
        // the comment list to the top.
        toolbar().setOnClickListener { fragment.scrollToTop() }
    }

    override fun onBackPressed() {
        // With an empty draft, back hides the keyboard and leaves at once. Otherwise it asks for
        // confirmation with dialog type 2, which onConfirmed handles.
        if (TextUtils.isEmpty(commentEditText.text)) {
            KeyboardUtils.hideKeyboard(commentEditText)
            super.onBackPressed()
        } else {
            ConfirmationDialog.newInstance(2).show(
                supportFragmentManager,
                "ConfirmationDialogFragment"
            )
        }
    }

    override fun onConfirmed(type: Int) {
        when (type) {
            // Type 2 is the only type this screen opens; any other type throws.
            2 -> {
                KeyboardUtils.hideKeyboard(commentEditText)
                finish()
            }
            else -> throw IllegalArgumentException("Invalid ConfirmationDialogFragment type: $type")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes are handled here; every other code goes to super.
        val loginRequested =
            requestCode == 22136
        val replyRequested =
            requestCode == 22145
        if (!loginRequested && !replyRequested) {
            super.onActivityResult(requestCode, resultCode, data)
        } else if (loginRequested && resultCode == RESULT_OK) {
            commentEditText.setText(null as CharSequence?)
            if (data == null) {
                return
            }
            val commentId: Long? = data.getLongExtraOrNull("ru.pepper.extra:comment_id")
            if (commentId != null) {
                fragment.setCommentId(commentId)
            }
            if (data.getBooleanExtraOrNull("ru.pepper.extra:display_moderation") == true) {
                val popoverView = PopoverView(LayoutInflater.from(baseContext),
                    AnimationUtils.loadAnimation(this, R.anim.popover_slide_in_top),
                    AnimationUtils.loadAnimation(this, R.anim.popover_slide_out_top))
                popoverView.show(
                    findViewById<ViewGroup>(android.R.id.content),
                    R.drawable.ic_comment_moderation,
                    R.string.onboarding_moderation_comment_title,
                    R.string.onboarding_moderation_comment_description,
                    ContextCompat.getColor(baseContext, R.color.thread_detail_comment_moderation_onboarding_background),
                    Gravity.TOP)
            }
        } else if (loginRequested && resultCode == RESULT_CANCELED) {
            // A cancelled 22136 still clears the draft.
            commentEditText.setText(null as CharSequence?)
        } else if (data != null) {
            val extras = data.extras ?: return
            if (extras.containsKey("ru.pepper.extra:error_status")) {
                val status = extras.getInt("ru.pepper.extra:error_status", 0)
                when (status) {
                    // 20480 to 20484 are ignored, the same range that onLoadFinished treats
                    // without the error handler.
                    20480, 20481, 20482, 20483, 20484 -> Unit
                    else -> {
                        ErrorHandler.handleError(
                            this, status, null,
                            createAnalyticsBuilder()
                                .build())
                    }
                }
            } else if (extras.containsKey("ru.pepper.extra:rich_content_holder")) {
                // For example, a 22145 result carrying rich_content_holder replaces the draft with
                // that string.
                commentEditText.setText(extras.getString("ru.pepper.extra:rich_content_holder"))
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Unlike onCreate, a missing required extra here returns silently and leaves the screen as
        // it is.
        val threadId: Long = intent.getLongExtraOrNull("ru.pepper.extra:thread_id") ?: return

        val threadType: ThreadType = intent.extras?.
            getParcelable(
                "ru.pepper.extra:thread_type"
            ) ?: return

        val commentId: Long = intent.getLongExtraOrNull("ru.pepper.extra:comment_id") ?: return
        val commentReplyId: Long? = intent.getLongExtraOrNull("ru.pepper.extra:comment_reply_id")
        val replyTo: ReplyTo? = intent.extras?.let { extras: Bundle ->
            extras.getParcelable("ru.pepper.extra:reply_to")
        }
        val threadUtm: String? = intent.extras?.let { extras: Bundle ->
            extras.getString("ru.pepper.extra:thread_utm")
        }
        val canReply: Boolean = intent.getBooleanExtraOrNull("ru.pepper.extra:can_reply") ?: return
        val showThreadReply: Boolean =
            intent.getBooleanExtraOrNull("ru.pepper.extra:show_thread_reply") ?: return

        // The same comment reloads in place. replyTo is read from the intent but not used on this
        // path.
        if (this.commentId == commentId) {
            fragment.viewModel.loadPage(
                threadId,
                threadType,
                commentId,
                commentReplyId,
                canReply,
                threadUtm,
                showThreadReply
            )
        } else {
            // A different comment opens a new instance without the reorder flag. If the incoming
            // intent carried FLAG_ACTIVITY_REORDER_TO_FRONT, this instance then finishes, leaving
            // only the new one.
            start(
                this,
                threadId,
                threadType,
                commentId,
                commentReplyId,
                replyTo,
                threadUtm,
                canReply,
                showThreadReply,
                false
            )
            if ((intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_open_thread_uri -> {
                // The visit_uri event is sent only when threadUri is set and UriHandler.openUri
                // reports success; the item counts as handled either way.
                if (threadUri != null && UriHandler
                        .openUri(
                            this,
                            threadUri!!,
                            R.string.intent_chooser_url_not_handled
                        )
                ) {
                    analyticsDispatcher.dispatch(AnalyticsEvent.Action.Custom("visit_uri"))
                    return true
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Releases the mention delegate before the base teardown runs.
        userMentionTextEditorDelegate.release()
        super.onDestroy()
    }

    /**
     * Set reply to
     * @param replyTo [ReplyTo]
     */
    fun setReplyTo(replyTo: ReplyTo, replace: Boolean) {
        // replace only sets the reply hint to the target's user name.
        if (replace) {
            commentEditText.hint = getString(R.string.post_comment_reply_to_hint, replyTo.userName)
        }

        // Only a target with showKeyboard set is stored. The stored copy has showKeyboard false,
        // and a target without the flag leaves the current replyTo as it was.
        if (replyTo.showKeyboard) {
            KeyboardUtils.showKeyboard(commentEditText, true)
            this.replyTo = ReplyTo(
                replyTo.userId,
                replyTo.userName,
                replyTo.commentId,
                false
            )
        }
    }

    /**
     * Disable comment input
     */
    fun disableCommentInput() {
        // Hides both buttons, clears the draft and shows a tinted lock icon at the start of the
        // field.
        postCommentExpandImageButton.visibility = View.GONE
        submitCommentImageButton.visibility = View.GONE
        commentEditText.setText(null as CharSequence?)
        commentEditText.setHint(R.string.post_comment_disabled)
        commentEditText.isEnabled = false
        commentEditText.setHintTextColor(
            ContextCompat.getColor(this, R.color.thread_post_comment_disabled)
        )
        DrawableUtils.setTintedCompoundDrawables(
            this,
            commentEditText,
            R.drawable.ic_lock,
            0,
            0,
            0,
            R.color.thread_post_comment_disabled,
            true
        )
    }

    /**
     * Enable comment input
     */
    fun enableCommentInput() {
        postCommentExpandImageButton.visibility = View.VISIBLE
        submitCommentImageButton.visibility = View.VISIBLE
        // The default hint is restored only when no reply target is set, so a reply hint survives
        // re-enabling.
        if (replyTo == null) {
            commentEditText.setHint(R.string.post_comment_hint)
        }
        commentEditText.isEnabled = true
        commentEditText.setHintTextColor(
            ContextCompat.getColor(this, R.color.thread_hint_post_comment)
        )
        // Removes the lock icon set by disableCommentInput.
        commentEditText.setCompoundDrawables(null, null, null, null)
    }

    /**
     * Set post comment container view visible
     */
    fun setPostCommentContainerVisible(visible: Boolean) {
        postCommentContainerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Update submit button state */
    fun updateSubmitButtonState() {
        // Submitting locks the expand button and the field as well as the submit button.
        postCommentExpandImageButton.isEnabled = !submitting
        commentEditText.isEnabled = !submitting

        // The trim removes every character up to and including space at both ends. For example, "
        // \n" trims to empty and keeps the button disabled, while " hi " leaves "hi" and enables
        // it.
        submitCommentImageButton.isEnabled =
            !submitting && !TextUtils.isEmpty(commentEditText.text.toString().trim { it <= ' ' })
    }

    /**
     * Create analytics builder.
     *
     * @return Analytics builder
     */
    fun createAnalyticsBuilder(): AnalyticsProperties.Builder =
        CommentAnalytics.builder("screen_name", "comment_replies")

}
