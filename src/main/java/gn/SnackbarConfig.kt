package gn

import androidx.annotation.StringRes

/** A text given by its string resource. */
data class TextResource(@StringRes val resId: Int)

/** What a snackbar shows. */
data class SnackbarConfig(val message: TextResource)
