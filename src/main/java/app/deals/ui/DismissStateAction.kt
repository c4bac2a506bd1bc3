/*
 * Sets the shared Boolean state to false when called. Repeated calls leave it false.
 */
package app.deals.ui

import androidx.compose.runtime.MutableState

class DismissStateAction(
    private val flag: MutableState<Boolean>
) : () -> Any {
    override fun invoke(): Any {
        this.flag.value = false
        return Unit
    }
}
