/*
 * Adapts a cancellable continuation to the Waiter interface; continuation must be assigned before
 * any cancellation is registered.
 */
package channels

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

internal class ChannelWaiter<E>: Waiter {

    lateinit var continuation: CancellableContinuationImpl<ChannelResult<E>>

    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        continuation.invokeOnCancellation(segment, index)
    }
}
