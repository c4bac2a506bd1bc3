package shared

import android.content.Context

/** What the thread submission screens share: the application's context. */
class SharedDependency(val context: Context)
