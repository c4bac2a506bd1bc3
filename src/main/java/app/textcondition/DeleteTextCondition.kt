/*
 * Recognises a deletion from the three listener callbacks of one text change. The before data must
 * report removed characters and nothing added, the on-change text must be shorter than the before
 * text, and the measured length must shrink.
 */
package app.textcondition

import textevent.AfterTextChangeData
import textevent.BeforeTextChangeData
import textevent.OnTextChangeData
import textevent.TextChangeCondition
import textlength.TextLengthCalculator

class DeleteTextCondition(
    beforeTextChangeEventData: BeforeTextChangeData,
    onTextChangeEventData: OnTextChangeData,
    afterTextChangeEventData: AfterTextChangeData
) : TextChangeCondition(
    beforeTextChangeEventData,
    onTextChangeEventData,
    afterTextChangeEventData
) {
    private var lastCheckedText: CharSequence? = null

    /**
     * The order matters: checkBeforeDeletion stores lastCheckedText, which the next two checks
     * unwrap, and && stops at the first false.
     */
    override fun matches(): Boolean {
        return checkBeforeDeletion(beforeEventData) &&
                verifyOnTextAfterDeletion(onEventData) &&
                verifyLengthAfterDeletion(afterEventData)
    }

    private fun checkBeforeDeletion(beforeEventData: BeforeTextChangeData): Boolean {
        lastCheckedText = beforeEventData.text
        // Deleting 2 characters at start 3 from "hello" gives count 2, after 0 and 3 + 2 <= 5,
        // which passes; a null before text throws NullPointerException here.
        return beforeEventData.count > 0 && beforeEventData.after == 0 &&
                beforeEventData.start + beforeEventData.count <= beforeEventData.text!!.length
    }

    private fun verifyOnTextAfterDeletion(onEventData: OnTextChangeData): Boolean {
        return onEventData.start >= 0 && onEventData.count == 0 &&
                onEventData.text!!.length < lastCheckedText!!.length
    }

    private fun verifyLengthAfterDeletion(afterEventData: AfterTextChangeData): Boolean {
        return TextLengthCalculator.measure(lastCheckedText!!) >
                TextLengthCalculator.measure(afterEventData.editable!!)
    }

    class DeleteTextConditionBuilder : TextChangeCondition.TextChangeConditionBuilder() {
        override fun build(): DeleteTextCondition {
            // The parent's validate runs before the unwrapping; any event data that is still null
            // throws NullPointerException.
            super.validate()
            return DeleteTextCondition(
                beforeTextChangeEventData!!,
                onTextChangeEventData!!,
                afterTextChangeEventData!!
            )
        }
    }
}
