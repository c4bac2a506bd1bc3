/*
 * Recognises a change whose callbacks look like an insertion, with nothing replaced and characters
 * added, yet whose measured length is the same before and after. The before and on-change checks
 * match those of the insertion condition, but the final check demands equal length rather than
 * growth. Each check logs its boolean result at debug level under LogTagHolder.tag with an
 * INSERTSPECIAL prefix.
 */
package app.textcondition

import android.util.Log
import logging.LogTagHolder
import textevent.AfterTextChangeData
import textevent.BeforeTextChangeData
import textevent.OnTextChangeData
import textevent.TextChangeCondition
import textlength.TextLengthCalculator

class SameLengthTextCondition(
    beforeTextChangeEventData: BeforeTextChangeData,
    onTextChangeEventData: OnTextChangeData,
    afterTextChangeEventData: AfterTextChangeData
) : TextChangeCondition(
    beforeTextChangeEventData,
    onTextChangeEventData,
    afterTextChangeEventData
) {
    private var previousText: CharSequence? = null

    override fun matches(): Boolean {
        // checkBeforeInsert runs first to store previousText for isLengthUnchanged, and && skips
        // the remaining checks after the first false.
        return checkBeforeInsert(beforeEventData) && checkOnTextNonEmpty(onEventData) && isLengthUnchanged(
            afterEventData
        )
    }

    private fun isLengthUnchanged(afterEventData: AfterTextChangeData): Boolean {
        // The comparison is computed once for the log and again for the return, so measure runs
        // four times per call; either null unwrap can throw before anything is logged.
        Log.d(
            LogTagHolder.tag, "INSERTSPECIAL testAfterTextChangedEventData: " +
                    (TextLengthCalculator.measure(previousText!!) ==
                            TextLengthCalculator.measure(afterEventData.editable!!))
        )
        return TextLengthCalculator.measure(previousText!!) ==
                TextLengthCalculator.measure(afterEventData.editable!!)
    }

    private fun checkBeforeInsert(beforeEventData: BeforeTextChangeData): Boolean {
        previousText = beforeEventData.text
        Log.d(
            LogTagHolder.tag, "INSERTSPECIAL testBeforeTextChangedEventData: " +
                    (beforeEventData.count == 0 && beforeEventData.after > 0)
        )
        return beforeEventData.count == 0 && beforeEventData.after > 0
    }

    private fun checkOnTextNonEmpty(onEventData: OnTextChangeData): Boolean {
        Log.d(
            LogTagHolder.tag, "INSERTSPECIAL testOnTextChangedEventData: " +
                    (onEventData.start >= 0 && onEventData.count > 0 && onEventData.text!!
                        .isNotEmpty())
        )
        return onEventData.start >= 0 && onEventData.count > 0 && onEventData.text!!.isNotEmpty()
    }

    class SameLengthTextConditionBuilder : TextChangeCondition.TextChangeConditionBuilder() {
        override fun build(): SameLengthTextCondition {
            // validate runs before the three unwraps; any data that is still null throws
            // NullPointerException.
            super.validate()
            return SameLengthTextCondition(
                beforeTextChangeEventData!!,
                onTextChangeEventData!!,
                afterTextChangeEventData!!
            )
        }
    }
}
