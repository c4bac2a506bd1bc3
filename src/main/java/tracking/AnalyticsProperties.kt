/*
 * Collects string pairs through Builder and hands them to analytics as a Bundle of string
 * parameters.
 */
package tracking

import android.os.Bundle

/** The named values an analytics event carries. */
class AnalyticsProperties(val values: Map<String, String>) {

    /** Puts the event's values together one by one. */
    class Builder {
        private val values = LinkedHashMap<String, String>()

        /**
         * A repeated key replaces its value but keeps the place it first took in the order.
         */
        fun put(key: String, value: String): Builder = apply { values[key] = value }

        fun build(): AnalyticsProperties = AnalyticsProperties(values.toMap())
    }

    /** The values as event parameters. */
    fun toBundle(): Bundle = Bundle(values.size).apply { values.forEach { (key, value) -> putString(key, value) } }
}
