/*
 * Holds a verification result: message, verified flag, two-factor UUID, failed-attempt count and
 * blocked-time string.
 */
package com.galroro.network.model.user

class OtpVerification {
    var message: String? = null
    var otpVerified = false
    var twoFactorUuid: String? = null
    var failedAttempts: Int = 0
    var verifyBlockedTime: String? = null
}
