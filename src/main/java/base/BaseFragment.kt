package base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** Base of the threads app's fragments: the fragment shows the given layout as its view. */
open class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes)
