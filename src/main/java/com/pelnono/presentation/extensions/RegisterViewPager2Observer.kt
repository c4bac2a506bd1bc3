package com.pelnono.presentation.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RegisterViewPager2Observer : DefaultLifecycleObserver {

  // Not meant to be invoked.
  override fun onResume(owner: LifecycleOwner) {
    // Any resume that reaches this observer throws, so it must never be added to a lifecycle.
    throw NullPointerException()
  }

  // Not meant to be invoked.
  override fun onPause(owner: LifecycleOwner) {
    // Pause throws the same way, so neither callback can run without crashing.
    throw NullPointerException()
  }
}
