/*
 * Holds an access token and a refresh token, both null until assigned.
 */
package com.galroro.network.model.user

class LoginDetail {

    var accessToken: String? = null

    var refreshToken: String? = null
}
