/*
 * Loads feature rules in the background and later shows a prompt when they apply. initAsync queues
 * checkAndFetch on a background executor. When FeatureChecker.isEnabled returns false,
 * checkAndFetch fetches app settings and passes their rules string to FeatureRule.loadRules. It
 * then sets featureActive. showFeatureIfEligible, called on the UI thread, shows FeaturePrompt
 * only after that flag is set and the rule set is non-empty. Each entry point first checks
 * CrashGuard and hands any throwable to it.
 */
package app.rules

import android.app.Activity
import androidx.annotation.RestrictTo
import androidx.annotation.UiThread
import app.concurrent.FeatureChecker
import app.concurrent.InternalLogger
import app.concurrent.SettingsFetcher
import safety.CrashGuard
import platform.AppExecutors

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RuleManager {

    private val TAG = RuleManager::class.java.canonicalName

    private var featureActive = false

    @JvmStatic
    fun initAsync() {
        if (CrashGuard.isCrashing(RuleManager::class.java)) {
            return
        }
        try {
            try {
                // Failures to schedule are logged through InternalLogger; any other throwable goes
                // to CrashGuard.
                AppExecutors.backgroundExecutor().execute { checkAndFetch() }
            } catch (ex: Exception) {
                InternalLogger.logException(TAG, ex)
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, RuleManager::class.java)
        }
    }

    private fun checkAndFetch() {
        if (CrashGuard.isCrashing(RuleManager::class.java)) {
            return
        }
        try {
            val context = AppExecutors.appContext()
            if (!FeatureChecker.isEnabled(context)) {
                fetchRulesFromServer()
                // Set even when the fetch returned early, so the empty-rules check in
                // showFeatureIfEligible still decides whether to show anything.
                featureActive = true
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, RuleManager::class.java)
        }
    }

    @UiThread
    @JvmStatic
    fun showFeatureIfEligible(activity: Activity) {
        if (CrashGuard.isCrashing(RuleManager::class.java)) {
            return
        }
        try {
            try {
                // Both conditions must hold. Example: the flag is true but the settings had no
                // rules string, so the set is empty and no prompt appears.
                if (featureActive && !FeatureRule.getRules().isEmpty()) {
                    FeaturePrompt.show(activity)
                }
            } catch (ex: Exception) {
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, RuleManager::class.java)
        }
    }

    private fun fetchRulesFromServer() {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            // When the settings or their rules string are null, loadRules is not called and rules
            // already loaded stay in place.
            val settings = SettingsFetcher.getAppSettings(AppExecutors.applicationContext(), false) ?: return
            val rulesFromServer = settings.rulesFromServer ?: return
            FeatureRule.loadRules(rulesFromServer)
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
        }
    }
}
