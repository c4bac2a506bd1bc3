/*
 * Hands out Dispatchers.Default and Dispatchers.IO through open getters, so a subclass can return
 * other dispatchers.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers background work is sent to. */
open class CoroutineDispatcherProvider {
    open val default: CoroutineDispatcher get() = Dispatchers.Default
    open val io: CoroutineDispatcher get() = Dispatchers.IO
}
