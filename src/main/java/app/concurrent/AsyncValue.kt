package app.concurrent

import app.util.AppExecutors
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

/**
 * Runs the callable once on a background executor as soon as the object is built.
 */
class AsyncValue<T : Any>(callable: Callable<T>) {
    private var value : T? = null
    private var latch : CountDownLatch? = null

    init {
        latch = CountDownLatch(1)
        // Computes the value on a background executor; the latch is released once the call ends.
        AppExecutors.getInstance().getNetworkIo().execute(FutureTask<Void?>(Callable {
            try {
                value = callable.call()
            } finally {
                if (latch != null) {
                    latch?.countDown()
                }
            }
            null
        }))
    }


}
