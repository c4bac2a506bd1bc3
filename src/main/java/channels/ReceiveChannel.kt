package channels

import java.util.concurrent.CancellationException

/**
 * Receiving side of a channel; out E lets a ReceiveChannel<Sub> be used where a
 * ReceiveChannel<Super> is expected. poll returns Any?, so callers must check or cast its result.
 */
public interface ReceiveChannel<out E> {
    /**
     * Retrieves and removes an element from this channel, suspending the caller until one is available.
     */
    public suspend fun receive(): E

    /**
     * Cancels reception of remaining elements from this channel with an optional [cause].
     */
    public fun cancel(cause: CancellationException?)

    /**
     * Returns an iterator to retrieve elements of this channel
     * using a `for` loop.
     */
    public operator fun iterator(): ChannelIterator<E>
    /**
     * Tries to retrieve and remove an element from this channel without suspending.
     */
    public fun poll(): Any?
}
