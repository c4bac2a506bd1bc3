/*
 * Draws the report flow with Compose and ties it to its view model: the view model's screen state
 * picks what is drawn, taps call back into the view model, and the view model's commands are
 * passed on to the command handler. ReportScreenContent wraps this content as a plain function of
 * a composer and change flags, so a host can call it directly. The label helpers turn reasons and
 * questions into string resources.
 */
package reportflow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnono.presentation.report.CancelReportParcelable
import com.pelnono.presentation.report.FirstScreenParcelable
import com.pelnono.presentation.report.LoadingParcelable
import com.pelnono.presentation.report.OneStepCommentReportOptionParcelable
import com.pelnono.presentation.report.OneStepThreadReportOptionParcelable
import com.pelnono.presentation.report.ReportActivity
import com.pelnono.presentation.report.ReportOptionParcelable
import com.pelnono.presentation.report.ReportSentParcelable
import com.pelnono.presentation.report.SecondScreenParcelable
import com.pelnono.presentation.report.TwoStepCommentReportOptionParcelable
import com.pelnono.presentation.report.TwoStepThreadReportOptionParcelable
import commands.GlobalCommand
import commands.GlobalCommandHandler
import helpers.GeneratedHelpers
import reportformat.ReportFormat
import reportoption.ThreadReportOption
import ru.pepper.R

/**
 * The content of [ReportActivity]: the report flow's screen under [title], its commands carried
 * out by [commandHandler]. [changed] is handed to the composition as the content's change flags.
 */
class ReportScreenContent(
    private val activity: ReportActivity,
    private val title: String,
    private val commandHandler: GlobalCommandHandler,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The view model is read from the activity when the content composes, not when this object is
     * built, so the activity must have it by then.
     */
    private val content: @Composable () -> Unit = { ReportScreen(activity.viewModel, title, commandHandler) }

    /**
     * Runs the content with the caller's composer; the caller's change flags are OR-ed with the
     * ones given at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit)(composer, changed or this.changed)
}

@Composable
private fun ReportScreen(viewModel: ReportViewModel, title: String, commandHandler: GlobalCommandHandler) {
    // Each write of the screen in the saved state recomposes this function with the new screen.
    val screen by viewModel.screen.collectAsState()
    // Keyed on the view model, so commands are collected once while this stays composed, not again
    // on every recomposition. Commands sent while nothing collects wait in the view model's
    // buffer.
    LaunchedEffect(viewModel) {
        viewModel.commands.collect { commandHandler.handle(it) }
    }
    Column(Modifier.padding(16.dp)) {
        BasicText(title)
        // Bound to a local so each branch sees one stable value and can use its subtype's fields.
        // A screen of no listed type shows only the title. The cancel state draws nothing and
        // closes the flow once each time it is entered.
        when (val current = screen) {
            is FirstScreenParcelable -> {
                current.options.forEach { option ->
                    Action(option.label()) { viewModel.selectOption(option) }
                }
                Action(R.string.report_flow_cancel, viewModel::cancel)
            }
            is SecondScreenParcelable -> {
                // Keyed on the second screen, so the typed text starts empty for each new second
                // screen and is kept across configuration changes while that screen stays.
                var info by rememberSaveable(current) { mutableStateOf("") }
                BasicText(stringResource(questionLabel(current.form.question)))
                BasicTextField(value = info, onValueChange = { info = it })
                // The result of submitAdditionalInfo is not read: a blank answer to a required
                // question leaves this screen in place.
                Action(current.form.action.label) { viewModel.submitAdditionalInfo(info) }
                Action(R.string.report_flow_cancel, viewModel::cancel)
            }
            is LoadingParcelable -> BasicText(stringResource(R.string.report_flow_sending))
            is ReportSentParcelable -> {
                BasicText(stringResource(R.string.report_flow_sent))
                Action(R.string.report_flow_close) { commandHandler.handle(GlobalCommand.Close) }
            }
            is CancelReportParcelable -> LaunchedEffect(current) { commandHandler.handle(GlobalCommand.Close) }
        }
    }
}

/** A line of text that does [onClick] when tapped. */
@Composable
private fun Action(label: Int, onClick: () -> Unit) {
    // The padding comes before clickable, so the tap area is the text without its 8 dp margin.
    BasicText(stringResource(label), Modifier.padding(vertical = 8.dp).clickable(onClick = onClick))
}

/** The label of a reason. */
private fun ReportOptionParcelable.label(): Int = when (this) {
    is OneStepThreadReportOptionParcelable -> option.label()
    is TwoStepThreadReportOptionParcelable -> option.label()
    is OneStepCommentReportOptionParcelable -> commentLabel(option)
    is TwoStepCommentReportOptionParcelable -> commentLabel(option)
    else -> R.string.report_flow_option_other
}

/**
 * There is no else branch, so a constant added to the enum stops this from compiling until it gets
 * a label.
 */
private fun ThreadReportOption.label(): Int = when (this) {
    ThreadReportOption.SPAM -> R.string.report_flow_option_spam
    ThreadReportOption.EXPIRED -> R.string.report_flow_option_expired
    ThreadReportOption.UNEXPIRED -> R.string.report_flow_option_unexpired
    ThreadReportOption.DUPLICATE -> R.string.report_flow_option_duplicate
    ThreadReportOption.OTHER -> R.string.report_flow_option_other
}

/**
 * Any code other than SPAM, including OTHER and 0, gets the "other" label.
 */
private fun commentLabel(option: Int): Int =
    if (option == ReportFormat.SPAM) R.string.report_flow_option_spam else R.string.report_flow_option_other

/**
 * Unknown question codes fall back to the details question, as QUESTION_DETAILS itself does.
 */
private fun questionLabel(question: Int): Int = when (question) {
    GeneratedHelpers.QUESTION_DUPLICATE_OF -> R.string.report_flow_question_duplicate_of
    GeneratedHelpers.QUESTION_EXPIRY -> R.string.report_flow_question_expiry
    else -> R.string.report_flow_question_details
}
