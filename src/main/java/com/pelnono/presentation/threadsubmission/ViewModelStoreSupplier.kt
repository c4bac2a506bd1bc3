/*
 * A function object that returns the given activity's view model store, used as the store producer
 * for ViewModelLazy.
 */
package com.pelnono.presentation.threadsubmission

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
