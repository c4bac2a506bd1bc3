package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

/**
 * The coroutine started by [produce]; it closes its channel when it completes or is cancelled.
 */
internal class ProducerCoroutine<E>(
    context: CoroutineContext, channel: Channel<E>
) : ChannelCoroutine<E>(context, channel, true, true), ProducerScope<E> {
    override val isActive: Boolean
        get() = super.isActive

    /**
     * Normal completion closes the channel with no cause.
     */
    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // close returns false if the channel was already closed; if no one handled the cause
        // either, it goes to the context's exception handler so it is not lost.
        if (!_channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }
}
