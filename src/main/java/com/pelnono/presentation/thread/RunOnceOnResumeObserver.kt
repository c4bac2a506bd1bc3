package com.pelnono.presentation.thread

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import threadlist.ThreadListViewModel

/**
 * Run the first thread list loading on resume and immediately remove the observer.
 */
class RunOnceOnResumeObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ThreadListViewModel
) : DefaultLifecycleObserver {

    /**
     * Fires on the first resume only; later resumes never reach the view model.
     */
    override fun onResume(owner: LifecycleOwner) {
        // Removed before loading so a load that re-enters the lifecycle cannot trigger this
        // observer again.
        lifecycleOwner.lifecycle.removeObserver(this)
        // Reuses the view model's current time frame and forces a reload, so the first list is
        // fresh rather than cached.
        viewModel.loadThreads(timeframe = viewModel.timeFrame, forceReload = true)
    }
}
