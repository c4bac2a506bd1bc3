package e7

import android.content.Intent

/** The long extra [name], or null when the intent has none. */
fun Intent.getNumber(name: String): Long? = if (hasExtra(name)) getLongExtra(name, 0L) else null

/** The int extra [name], or null when the intent has none. */
fun Intent.getInteger(name: String): Int? = if (hasExtra(name)) getIntExtra(name, 0) else null
