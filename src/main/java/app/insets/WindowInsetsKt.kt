package app.insets

/**
 * While the IME is visible, the bottom, left and right sides report the IME inset instead of the
 * system bar inset, so callers get whichever one currently applies; the top always reports the
 * system bar inset.
 */
public val WindowInsets.InsetsValues.bottom: Int
    get() = if (isImeVisible) ime.bottom else systemBars.bottom

public val WindowInsets.InsetsValues.left: Int
    get() = if (isImeVisible) ime.left else systemBars.left

public val WindowInsets.InsetsValues.right: Int
    get() = if (isImeVisible) ime.right else systemBars.right

public val WindowInsets.InsetsValues.top: Int
    get() = systemBars.top
