/*
 * Copies the token and secret unchanged into a UserAccessTokenData.
 */
@file:JvmName("UserAccessTokenApiRepresentationKt")

package com.pelnono.network.apirepresentation

import authdata.UserAccessTokenData

internal fun UserAccessTokenApiRepresentation.toData(): UserAccessTokenData = UserAccessTokenData(
    token = token,
    tokenSecret = tokenSecret
)
