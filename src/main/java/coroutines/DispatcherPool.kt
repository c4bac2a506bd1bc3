/*
 * Hands out the coroutine dispatchers; the methods are open so a subclass can return others.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers work is sent to: [io] for network and disk, [background] for the rest. */
open class DispatcherPool {
    open fun io(): CoroutineDispatcher = Dispatchers.IO

    open fun background(): CoroutineDispatcher = Dispatchers.Default

    /**
     * A fixed Dispatchers.Default that a subclass's override does not change.
     */
    companion object {
        /** The background dispatcher, for Java callers that launch without a pool. */
        @JvmField
        val background: CoroutineDispatcher = Dispatchers.Default
    }
}
