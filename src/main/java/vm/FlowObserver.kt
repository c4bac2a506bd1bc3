/*
 * Starts a coroutine in the owner's lifecycle scope that collects the flow only while the owner is
 * at least in the given state.
 */
package vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects a flow into a collector while its owner is at least in a given state. */
object FlowObserver {

    /** [collector] gets [flow]'s values whenever [owner] is at least [state]; collection restarts each time. */
    fun <T> observe(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<T>, collector: FlowCollector<T>) {
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the owner drops below the state and
            // starts a new collect when it returns. It suspends until the owner is destroyed.
            owner.repeatOnLifecycle(state) { flow.collect(collector) }
        }
    }
}
