/*
 * Holds named rules made of a keyword list and a value, parsed from a JSON string into one shared
 * set. loadRules clears that set before parsing, so a malformed string leaves it empty. Each
 * accessor first asks CrashGuard whether this instance or class is crashing. It returns null in
 * that case, or when access throws, after handing the throwable to CrashGuard. Callers must
 * therefore cope with null names, keywords and rule sets.
 */
package app.rules

import androidx.annotation.RestrictTo
import safety.CrashGuard
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class FeatureRule private constructor(private val name: String, private val keywords: List<String>, private val value: String) {

    fun getKeywords(): List<String>? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        return try {
            // Returns a fresh copy, so callers cannot change the rule's own list.
            ArrayList(keywords)
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
            null
        }
    }

    fun getName(): String? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        return try {
            name
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
            null
        }
    }

    fun getValue(): String? {
        if (CrashGuard.isCrashing(this)) {
            return null
        }
        return try {
            value
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
            null
        }
    }

    companion object Registry {
        fun getRuleNames(): Set<String?> {
            val names = HashSet<String?>()
            for (featureRule in allRules!!) {
                // Names come from getName, so the result can contain null.
                names.add(featureRule.getName())
            }
            return names
        }

        fun getRules(): Set<FeatureRule> {
            // Returns a snapshot copy; later loads do not change it.
            return HashSet(allRules!!)
        }

        fun loadRules(rulesFromServer: String) {
            try {
                // Example: an invalid JSON string clears the set, the parse then throws
                // JSONException, which is caught, and the set stays empty.
                allRules!!.clear()
                val root = JSONObject(rulesFromServer)
                parseRules(root)
            } catch (e: JSONException) {
            }
        }

        private fun parseRules(root: JSONObject) {
            val keys = root.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Entries whose value is not a JSON object are skipped.
                val jRule = root.optJSONObject(key) ?: continue
                val kws = jRule.optString("k")
                val `val` = jRule.optString("v")
                // optString gives an empty string when "k" is missing, so rules without keywords
                // are dropped.
                if (kws.isEmpty()) continue
                val rulesSet = allRules
                // Example: {"r1":{"k":"a,b","v":"x"}} gives a rule named r1 with keywords [a, b]
                // and value x. The split does not trim, so "a, b" yields " b".
                rulesSet!!.add(FeatureRule(key, kws.toString().split(",").toList(), `val`))
            }
        }

        /**
         * CopyOnWriteArraySet iterators work on a snapshot, so reading on the UI thread while
         * loadRules writes from a background thread does not throw
         * ConcurrentModificationException.
         */
        private val ALL_RULES: MutableSet<FeatureRule> = CopyOnWriteArraySet()
        private val allRules: MutableSet<FeatureRule>?
            get() {
                if (CrashGuard.isCrashing(FeatureRule::class.java)) {
                    return null
                }
                return try {
                    ALL_RULES
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(t, FeatureRule::class.java)
                    null
                }
            }
    }

}
