/*
 * On onDestroy of whatever lifecycle it observes, it unregisters itself from the bottom sheet's
 * own lifecycle and dismisses that sheet, allowing state loss.
 */
package com.pelnono.presentation.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class DismissOnConfigurationChangedObserver(
    private val bottomSheet: BottomSheetDialogFragment
) : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner) {
    bottomSheet.lifecycle.removeObserver(this)
    bottomSheet.dismissAllowingStateLoss()
  }
}
