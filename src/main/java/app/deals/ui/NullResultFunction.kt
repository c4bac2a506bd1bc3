/*
 * A single shared function that ignores its argument and always returns null.
 */
package app.deals.ui

object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
