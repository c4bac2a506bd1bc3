/*
 * Combines a coroutine scope with the sending side of the channel.
 */
package channels

import kotlinx.coroutines.CoroutineScope

public interface ProducerScope<in E>: CoroutineScope, SendChannel<E> {
}
