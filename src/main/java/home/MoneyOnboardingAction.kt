/*
 * The two answers HomeViewModel.onboardingAction can hold.
 */
package home

/** The user's answer to the onboarding about the money the app saves. */
enum class MoneyOnboardingAction {
    GOT_IT,
    LEARN_MORE
}
