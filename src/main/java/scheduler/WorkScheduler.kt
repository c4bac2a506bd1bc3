package scheduler

import androidx.work.WorkManager

/** Hands out the app's [WorkManager] to the parts that enqueue background work. */
class WorkScheduler(val workManager: WorkManager)
