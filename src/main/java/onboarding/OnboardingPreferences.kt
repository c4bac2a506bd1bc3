package onboarding

/** The onboarding hints the app keeps track of, by their key in [OnboardingRepository]. */
class OnboardingPreferences {
    /** The hint that explains subscribing to a thread. */
    val threadSubscribeKey = "has_seen_thread_subscribe_onboarding"

    /** The hint about the money the app saves. */
    val moneyKey = "has_seen_money_onboarding"
}
