package model

/** Tracking values that go with a destination. */
data class DestinationUtms(val threadList: String?, val referrer: String?)
