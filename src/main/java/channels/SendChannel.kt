package channels

/**
 * Sending side; in E lets a SendChannel<Super> stand in for a SendChannel<Sub>. awaitClose waits
 * on invokeOnClose, and ProducerCoroutine uses a false close result to decide whether to report
 * its cause.
 */
public interface SendChannel<in E> {
    /**
     * Sends the specified [element] to this channel, suspending the caller while it cannot be accepted.
     */
    public suspend fun send(element: E)

    /**
     * Tries to add the specified [element] to this channel without suspending.
     */
    public fun trySend(element: E): Any
    /**
     * Registers a handler that is invoked when this channel is closed.
     */
    public fun invokeOnClose(handler: (throwable: Throwable?) -> Unit)
    /**
     * Closes the channel with an optional exceptional [cause].
     */
    public fun close(cause: Throwable? = null): Boolean

    /**
     * Returns `true` if the channel was closed for sending.
     */
    public val isClosedForSend: Boolean
}
