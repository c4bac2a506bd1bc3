/*
 * Read-only view of a user's two-factor settings, request limits and counters; every property has
 * a private setter, so code outside the class can only read it.
 */
package com.galroro.network.model.user

class TwoFactorStatus {

    var userId: Long = 0
        private set

    var twoFactorEnabled: Boolean = false
        private set

    var mobileNumber: String? = null
        private set

    var email: String? = null
        private set

    var maximumAllowedOptRequests: Int = 0
        private set

    var maximumAllowedFailedAttempts: Int = 0
        private set

    var message: String? = null
        private set

    var otpRequests: Int = 0
        private set

    var failedAttempts: Int = 0
        private set

    var twoFactorUuid: String? = null
        private set
}
