package model

/** The device the API registered for the user. */
data class Device(val deviceId: Long)
