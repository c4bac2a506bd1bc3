package comment

import tracking.AnalyticsProperties

/** Analytics values of the comment screens. */
object CommentAnalytics {

    /** A builder that already carries [key] = [value], e.g. the screen the event comes from. */
    @JvmStatic
    fun builder(key: String, value: String): AnalyticsProperties.Builder = AnalyticsProperties.Builder().put(key, value)
}
