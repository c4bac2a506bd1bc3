package intents

import android.content.Intent

/** The long extra [name], or null when the intent has none. */
fun Intent.getLongExtraOrNull(name: String): Long? = if (hasExtra(name)) getLongExtra(name, 0L) else null

/** The boolean extra [name], or null when the intent has none. */
fun Intent.getBooleanExtraOrNull(name: String): Boolean? = if (hasExtra(name)) getBooleanExtra(name, false) else null
