package nf

import androidx.lifecycle.ViewModel
import androidx.work.WorkManager

/** Holds what the account settings screen queues its posts on. */
class AccountSettingsViewModel(@JvmField val workManager: WorkManager) : ViewModel()
