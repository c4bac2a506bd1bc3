/*
 * Runs the report flow as a state machine kept in the SavedStateHandle. The screen goes from the
 * list of reasons, through an optional second screen for more text, to loading and then sent; on
 * failure it goes back where it was, and cancel ends the flow. The UI reads the screen from a
 * StateFlow over that saved entry and sends taps to selectOption, submitAdditionalInfo and cancel.
 * Sending runs in viewModelScope against the repository, and messages and tracking go out as
 * commands through a buffered channel.
 */
package reportflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnono.network.repository.ReportRepository
import com.pelnono.presentation.report.AdditionalReportInfoFormParcelable
import com.pelnono.presentation.report.CancelReportParcelable
import com.pelnono.presentation.report.CommentOriginParcelable
import com.pelnono.presentation.report.FirstScreenParcelable
import com.pelnono.presentation.report.LoadingParcelable
import com.pelnono.presentation.report.OneStepCommentReportOptionParcelable
import com.pelnono.presentation.report.OneStepThreadReportOptionParcelable
import com.pelnono.presentation.report.ReportOptionParcelable
import com.pelnono.presentation.report.ReportOriginParcelable
import com.pelnono.presentation.report.ReportScreenNavigationParcelable
import com.pelnono.presentation.report.ReportSentParcelable
import com.pelnono.presentation.report.ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep
import com.pelnono.presentation.report.ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep
import com.pelnono.presentation.report.ReportStepParcelable.SendStep
import com.pelnono.presentation.report.ReportStepParcelable.SendStep.SendCommentReportStep
import com.pelnono.presentation.report.ReportStepParcelable.SendStep.SendThreadReportStep
import com.pelnono.presentation.report.SecondScreenParcelable
import com.pelnono.presentation.report.ThreadOriginParcelable
import com.pelnono.presentation.report.TwoStepCommentReportOptionParcelable
import com.pelnono.presentation.report.TwoStepThreadReportOptionParcelable
import commands.GlobalCommand
import events.AnalyticsEvent
import helpers.GeneratedHelpers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import reportaction.ReportAction
import reportformat.ReportFormat
import reportoption.ThreadReportOption
import ru.pepper.R
import java.util.Locale

/** What is reported; the order is the one the report screen's title follows. */
enum class ReportType { COMMENT, DEAL }

/** Makes the report flow's view model over its saved state. */
class ReportViewModelFactory(private val repository: ReportRepository) :
    viewmodelfactory.SavedStateViewModelCreator<ReportViewModel> {
    override fun create(handle: SavedStateHandle) = ReportViewModel(handle, repository)
}

/**
 * The report flow: the first screen lists the reasons for the [reportType]; a one-step reason
 * sends the report at once, a two-step one asks for more on a second screen first. The screen
 * shown is kept in the saved state.
 */
class ReportViewModel(
    private val handle: SavedStateHandle,
    private val repository: ReportRepository,
) : ViewModel() {

    /**
     * Must be in the saved state before the view model is built; a missing entry throws at
     * construction. It is declared before screen, which needs it to build the first screen.
     */
    @JvmField
    val reportType: ReportType = handle[KEY_TYPE]!!

    /**
     * A comment origin gives both a thread id and a comment id; a thread origin gives only a
     * thread id.
     */
    private val origin: ReportOriginParcelable = handle[KEY_ORIGIN]!!

    /**
     * Starts from the saved screen if there is one, so the screen survives the process being
     * recreated; otherwise it starts from the reasons for reportType. Every write to KEY_SCREEN
     * below is emitted here.
     */
    val screen: StateFlow<ReportScreenNavigationParcelable> = handle.getStateFlow(KEY_SCREEN, firstScreen())

    /**
     * Commands wait here until the screen collects them, and receiveAsFlow hands each one to a
     * single collector.
     */
    private val commandChannel = Channel<GlobalCommand>(Channel.BUFFERED)

    /** The commands for the screen's host (messages, tracking). */
    val commands: Flow<GlobalCommand> = commandChannel.receiveAsFlow()

    /** A reason of the first screen is chosen. */
    fun selectOption(option: ReportOptionParcelable) {
        // One-step reasons send at once. Two-step ones store a second screen holding the option's
        // step and its form. The form is looked up by name: a comment OTHER is code 2, named
        // "OTHER", so it gets the required details question.
        when (option) {
            is OneStepThreadReportOptionParcelable -> send(option.action)
            is OneStepCommentReportOptionParcelable -> send(option.action)
            is TwoStepThreadReportOptionParcelable ->
                handle[KEY_SCREEN] = SecondScreenParcelable(option.action, form(option.option.name))
            is TwoStepCommentReportOptionParcelable ->
                handle[KEY_SCREEN] = SecondScreenParcelable(option.action, form(ReportFormat.toName(option.option)))
        }
    }

    /**
     * The second screen's form is sent with [text]; a blank answer to a required question keeps
     * the screen and gives false.
     */
    fun submitAdditionalInfo(text: String): Boolean {
        // Only the second screen can submit. While a send is loading, the screen is
        // LoadingParcelable, so a second tap returns false and nothing is sent twice.
        val second = screen.value as? SecondScreenParcelable ?: return false
        // "  " trims to empty and becomes null, the same as no answer.
        val info = text.trim().ifEmpty { null }
        // For example, DUPLICATE requires an answer, so a blank one stops here. EXPIRED does not,
        // so it is sent with null info.
        if (info == null && second.form.required) return false
        send(
            when (val step = second.reportStep) {
                is AddThreadReportInfoStep -> SendThreadReportStep(step.threadReportOption, info)
                is AddCommentReportInfoStep -> SendCommentReportStep(step.commentReportOption, info)
                else -> return false
            }
        )
        return true
    }

    /** The flow is left without reporting. */
    fun cancel() {
        // The screen closes the flow when it sees this state; nothing is sent.
        handle[KEY_SCREEN] = CancelReportParcelable.INSTANCE
    }

    /** Sends the report; a failure goes back to the screen it was sent from, with a message. */
    private fun send(step: SendStep) {
        // Taken before the loading state replaces it, so a failure can restore it.
        val from = screen.value
        handle[KEY_SCREEN] = LoadingParcelable(from)
        viewModelScope.launch {
            try {
                // Null for a thread origin; only a comment report reads it.
                val commentId = (origin as? CommentOriginParcelable)?.commentId
                // An origin of neither type fails the cast inside the try, so it ends like a
                // failed request.
                val threadId = when (origin) {
                    is CommentOriginParcelable -> origin.threadId
                    else -> (origin as ThreadOriginParcelable).threadId
                }
                // Reasons go to the API as lower-case names, so SPAM is sent as "spam" for both
                // threads and comments.
                when (step) {
                    is SendThreadReportStep ->
                        repository.reportThread(threadId, step.threadReportOption.reason(), step.additionalInfo)
                    is SendCommentReportStep -> repository.reportComment(
                        threadId, commentId!!, ReportFormat.toName(step.commentReportOption).lowercase(Locale.ROOT),
                        step.additionalInfo
                    )
                }
                handle[KEY_SCREEN] = ReportSentParcelable.INSTANCE
                commandChannel.send(GlobalCommand.Track(AnalyticsEvent.Action.Custom("report_sent")))
            } catch (e: Exception) {
                // Cancellation of viewModelScope, when the view model is cleared, is passed on
                // rather than shown as a failed report.
                if (e is CancellationException) throw e
                // Goes back to the screen the report was sent from, with its options and form.
                handle[KEY_SCREEN] = from
                commandChannel.send(GlobalCommand.ShowMessage(R.string.report_flow_error))
            }
        }
    }

    private fun ThreadReportOption.reason() = name.lowercase(Locale.ROOT)

    /**
     * The list order is the order the screen draws the reasons in, and each option carries the
     * step that tapping it leads to.
     */
    private fun firstScreen(): ReportScreenNavigationParcelable = FirstScreenParcelable(
        when (reportType) {
            ReportType.COMMENT -> arrayListOf(
                OneStepCommentReportOptionParcelable(ReportFormat.SPAM, SendCommentReportStep(ReportFormat.SPAM, null)),
                TwoStepCommentReportOptionParcelable(ReportFormat.OTHER, AddCommentReportInfoStep(ReportFormat.OTHER)),
            )
            ReportType.DEAL -> arrayListOf(
                OneStepThreadReportOptionParcelable(ThreadReportOption.SPAM, SendThreadReportStep(ThreadReportOption.SPAM, null)),
                TwoStepThreadReportOptionParcelable(ThreadReportOption.EXPIRED, AddThreadReportInfoStep(ThreadReportOption.EXPIRED)),
                OneStepThreadReportOptionParcelable(ThreadReportOption.UNEXPIRED, SendThreadReportStep(ThreadReportOption.UNEXPIRED, null)),
                TwoStepThreadReportOptionParcelable(ThreadReportOption.DUPLICATE, AddThreadReportInfoStep(ThreadReportOption.DUPLICATE)),
                TwoStepThreadReportOptionParcelable(ThreadReportOption.OTHER, AddThreadReportInfoStep(ThreadReportOption.OTHER)),
            )
        }
    )

    /** The question asked for the named reason: only an expiry may go without an answer. */
    private fun form(option: String) = when (option) {
        // The second argument says whether an answer is required.
        ThreadReportOption.DUPLICATE.name -> AdditionalReportInfoFormParcelable(GeneratedHelpers.QUESTION_DUPLICATE_OF, true, SEND)
        ThreadReportOption.EXPIRED.name -> AdditionalReportInfoFormParcelable(GeneratedHelpers.QUESTION_EXPIRY, false, SEND)
        else -> AdditionalReportInfoFormParcelable(GeneratedHelpers.QUESTION_DETAILS, true, SEND)
    }

    /**
     * KEY_TYPE and KEY_ORIGIN are public so the code that opens the flow can put the type and
     * origin into the saved state; the screen key stays private to this class.
     */
    companion object {
        const val KEY_TYPE = "state:report_type"
        const val KEY_ORIGIN = "state:report_origin"
        private const val KEY_SCREEN = "state:report_screen"
        private val SEND = ReportAction(R.string.report_flow_send)
    }
}
