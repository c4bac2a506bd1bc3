/*
 * Holds a single Waiter; toString prints it as WaiterEB(waiter).
 */
package channels

import kotlinx.coroutines.Waiter

internal class WaiterHolder (
    @JvmField val waiter: Waiter
) {
    override fun toString(): String {
        return "WaiterEB($waiter)"
    }
}
