/*
 * Formats doubles with the locale's number format, dropping decimals for whole values and showing
 * two otherwise, with an optional trailing percent sign.
 */
package ul

import java.text.NumberFormat
import java.util.Locale

/** Formats prices and percentages for display: 149.0 gives "149", 19.99 "19.99", (15.0, true) "15%". */
open class NumberFormatter(private val locale: Locale = Locale.getDefault()) {
    open fun format(value: Double, isPercentage: Boolean = false): String {
        val format = NumberFormat.getNumberInstance(locale).apply {
            maximumFractionDigits = 2
            // Any fraction forces two digits, so 19.5 gives "19.50", while 149.0 has none and
            // gives "149".
            minimumFractionDigits = if (value % 1.0 == 0.0) 0 else 2
        }
        return if (isPercentage) format.format(value) + "%" else format.format(value)
    }
}
