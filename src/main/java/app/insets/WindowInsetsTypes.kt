/*
 * Wraps the given inset value sets in a single CombinedInsets.
 */
package app.insets

public fun combine(vararg types: WindowInsets.InsetsValues): WindowInsets.InsetsValues =
    CombinedInsets(*types)
