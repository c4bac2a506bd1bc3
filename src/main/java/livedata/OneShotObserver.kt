/*
 * Wraps a callback so that it runs for one delivered value only and then detaches itself from the
 * live data.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Handles the first value the live data gives and then stops observing it, so a later value (or
 * the same value delivered again to a recreated screen's observer) is not handled twice.
 */
class OneShotObserver<T>(
    private val liveData: LiveData<T>,
    private val onValue: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        // Detaches before calling onValue, so a value set from inside onValue is not delivered to
        // this observer again.
        liveData.removeObserver(this)
        onValue(value)
    }
}
