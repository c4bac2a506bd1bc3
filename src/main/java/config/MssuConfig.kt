package config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the sign-up / log-in flow was opened from, and what it reports for analytics; also the
 * tracking context of a request: the screen it was made from, as JSON.
 */
@Parcelize
data class MssuConfig(val ocularContext: String?, val screenName: String?) : Parcelable
