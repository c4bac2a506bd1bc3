package reportaction

import androidx.annotation.StringRes
import java.io.Serializable

/** The button of the report form: its label; pressing it sends the report. */
data class ReportAction(@StringRes val label: Int) : Serializable
