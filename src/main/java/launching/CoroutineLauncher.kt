package launching

import alarmtasks.ReminderAlarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Starts a task of a Java caller in a coroutine scope. */
object CoroutineLauncher {

    /**
     * Runs [task] in [scope] on [context]; [start] is the ordinal of the [CoroutineStart] and
     * [mask] tells which of the arguments were given (bit 1: context), as Kotlin's defaults do.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: Int, task: ReminderAlarmTask, mask: Int): Job =
        scope.launch(context, CoroutineStart.entries[start]) { task.run() }
}
