/*
 * Writes the seen flag of the thread-subscribe hint through the repository, under the key the
 * preferences supply.
 */
package usecase

import onboarding.OnboardingPreferences
import onboarding.OnboardingRepository

/** Resets the thread-subscribe hint, or marks it seen. */
class UpdateOnboardingUseCase(
    private val preferences: OnboardingPreferences,
    private val repository: OnboardingRepository
) {
    /** With [reset] the hint shows again; without, it counts as seen. */
    fun execute(reset: Boolean) {
        // The flag is the inverse of reset: true stores unseen, false stores seen.
        repository.setSeen(preferences.threadSubscribeKey, !reset)
    }
}
