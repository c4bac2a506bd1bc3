/*
 * Constants are declared from COLD to BURNING, so ordinal and compareTo follow that order.
 */
package xk

/** How hot a deal is; [rawValue] is the API's value. */
enum class TemperatureLevel(val rawValue: String) {
    COLD("cold"),
    WARM("warm"),
    HOT("hot"),
    BURNING("burning"),
}
