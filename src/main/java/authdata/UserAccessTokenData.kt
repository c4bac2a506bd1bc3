package authdata

/** The access token of a logged-in user and the secret that goes with it. */
data class UserAccessTokenData(val token: String, val tokenSecret: String)
