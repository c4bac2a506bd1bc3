/*
 * Mutable holder for an access token, its type, expiry value and refresh token.
 */
package com.galroro.network.model.user

open class AuthTokens {

    var accessToken: String? = null
    var expiresIn: Int = 0
    var tokenType: String? = null
    var refreshToken: String? = null
}
