package ff

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** Base of the fragments that are the one content of a screen under its toolbar. */
abstract class ContentFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes)
