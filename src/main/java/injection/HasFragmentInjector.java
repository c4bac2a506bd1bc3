package injection;

import dagger.android.HasAndroidInjector;

/**
 * A screen that hands the fragments it hosts their injector: AndroidSupportInjection looks for a
 * HasAndroidInjector among a fragment's parents, and androidInjector() is the one method.
 */
public interface HasFragmentInjector extends HasAndroidInjector {
}
