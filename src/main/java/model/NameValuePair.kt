package model

/** One named on/off setting, e.g. one kind of activity of an activity configuration. */
data class NameValuePair(val name: String, val value: Boolean)
