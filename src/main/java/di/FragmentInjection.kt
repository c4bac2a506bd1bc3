/*
 * A single entry point that hands the fragment to Dagger's AndroidSupportInjection.inject.
 */
package di

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/** Injects a fragment from the injector of its activity (or parent fragment). */
object FragmentInjection {
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)
}
