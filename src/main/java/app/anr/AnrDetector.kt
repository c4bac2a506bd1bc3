/*
 * Polls the system every 500 ms for processes in an error state. When this app's own entry appears
 * and the main thread is blocked, it sends one AnrReport built from the process's short message
 * and the main thread's stack trace. startMonitoring schedules checkAnrState on a single
 * background thread, which looks up the ActivityManager and passes it to reportAnrFromProcesses.
 * The last reported stack trace is kept, so a stall that lasts across several polls is reported
 * once. Each entry point returns early while CrashGuard flags this object and hands any thrown
 * error to it.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.crash.CrashGuard
import app.diagnostics.AnrReport
import app.diagnostics.AnrUtils
import app.network.AppExecutors
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {
    /**
     * Stack trace of the last sent report, starting empty; a new report is sent only when the
     * current trace differs from it.
     */
    private var lastAnrMessage: String
    private val scheduler: ScheduledExecutorService
    /**
     * Uid of this process, used to pick this app's entry out of the system-wide error list.
     */
    private val uid: Int

    @JvmStatic
    private fun checkAnrState() {
        if (CrashGuard.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            val activityService = AppExecutors.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)
            val activityManager = activityService as ActivityManager
            reportAnrFromProcesses(activityManager)
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrDetector::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun reportAnrFromProcesses(activityManager: ActivityManager?) {
        if (CrashGuard.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            val processes = activityManager?.processesInErrorState

            if (processes != null) {
                for (process in processes) {
                    // Only entries whose condition equals 2 are considered.
                    if (process.condition == 2) {
                        if (process.uid == this.uid) {
                            val mainThread = Looper.getMainLooper().thread
                            val stackTrace = AnrUtils.getStackTrace(mainThread)
                            // Both checks must pass: a trace identical to the last report is
                            // skipped, and the main thread must still be blocked at the moment of
                            // sampling.
                            if (stackTrace != this.lastAnrMessage && AnrUtils.isThreadBlocked(mainThread)) {
                                this.lastAnrMessage = stackTrace
                                val instance =  AnrReport.Companion.create(process.shortMsg, stackTrace)
                                instance.send()
                            }
                        }
                    }
                }
            }

        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrDetector::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun startMonitoring() {
        if (CrashGuard.isObjectCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // Fixed delay means 500 ms pass between the end of one check and the start of the
            // next, with the first check run at once; the single thread keeps checks from
            // overlapping. Each call adds another schedule, so AnrReportUploader.init calls this
            // behind its once-only flag.
            this.scheduler.scheduleWithFixedDelay(
                this.anrCheckTask, 0,
                500, TimeUnit.MILLISECONDS
            )
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrDetector::class.java)
        }
    }

    init {
        uid = android.os.Process.myUid()
        scheduler = Executors.newSingleThreadScheduledExecutor()
        lastAnrMessage = ""
    }

    private val anrCheckTask = Runnable {
        checkAnrState()
    }
}
