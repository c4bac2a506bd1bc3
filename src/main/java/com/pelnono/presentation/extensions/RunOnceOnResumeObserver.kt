/*
 * A DefaultLifecycleObserver that overrides only onResume, which throws NullPointerException
 * whenever an observed lifecycle resumes.
 */
package com.pelnono.presentation.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class RunOnceOnResumeObserver : DefaultLifecycleObserver {
  override fun onResume(owner: LifecycleOwner) {
    // Not meant to be invoked.
    throw NullPointerException()
  }
}
