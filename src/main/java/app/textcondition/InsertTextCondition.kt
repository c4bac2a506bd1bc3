/*
 * Recognises an insertion from the three listener callbacks of one text change. Before the change
 * nothing is replaced and characters are added, the on-change text is non-empty with a positive
 * count, and the measured length grows from the captured before text to the final editable.
 */
package app.textcondition

import textevent.AfterTextChangeData
import textevent.BeforeTextChangeData
import textevent.OnTextChangeData
import textevent.TextChangeCondition
import textlength.TextLengthCalculator

class InsertTextCondition(
    beforeTextChangeEventData: BeforeTextChangeData,
    onTextChangeEventData: OnTextChangeData,
    afterTextChangeEventData: AfterTextChangeData
) : TextChangeCondition(
    beforeTextChangeEventData,
    onTextChangeEventData,
    afterTextChangeEventData
) {
    private var previousText: CharSequence? = null

    var lastStart: Int = 0
    var lastCount: Int = 0

    /**
     * captureStateBeforeInsertion must run first because it stores previousText, which
     * verifyLengthAfterInsertion unwraps; after any false, the later checks are skipped.
     */
    override fun matches(): Boolean {
        return captureStateBeforeInsertion(beforeEventData) && verifyTextAfterInsertion(
            onEventData
        ) && verifyLengthAfterInsertion(afterEventData)
    }

    private fun captureStateBeforeInsertion(beforeEventData: BeforeTextChangeData): Boolean {
        previousText = beforeEventData.text
        // Typing "ab" into "hello" reports count 0 and after 2, so it passes; a replacement with a
        // count above 0 fails.
        return beforeEventData.count == 0 && beforeEventData.after > 0
    }

    private fun verifyTextAfterInsertion(onEventData: OnTextChangeData): Boolean {
        return onEventData.start >= 0
                && onEventData.count > 0 && onEventData.text!!.isNotEmpty()
    }

    private fun verifyLengthAfterInsertion(afterEventData: AfterTextChangeData): Boolean {
        // If measure gives 5 for the before text and 7 for the editable, the insertion is
        // confirmed; equal lengths fail.
        return TextLengthCalculator.measure(previousText!!) <
                TextLengthCalculator.measure(afterEventData.editable!!)
    }

    class InsertTextConditionBuilder : TextChangeCondition.TextChangeConditionBuilder() {
        override fun build(): InsertTextCondition {
            super.validate()
            return InsertTextCondition(
                beforeTextChangeEventData!!,
                onTextChangeEventData!!,
                afterTextChangeEventData!!
            )
        }
    }
}
