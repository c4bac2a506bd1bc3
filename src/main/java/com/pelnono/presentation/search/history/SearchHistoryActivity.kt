/*
 * Shows the search history screen by placing a history fragment in its content area, with
 * injection done before the superclass onCreate so injected fields are ready.
 */
package com.pelnono.presentation.search.history

import android.os.Bundle
import base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import injection.HasFragmentInjector
import history.SearchHistoryFragment
import injection.ActivityInjector
import javax.inject.Inject
import ru.pepper.R

class SearchHistoryActivity : BaseActivity(R.layout.activity_search_history), HasFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)

        // Skipped on recreation, when the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.activity_search_history_content, SearchHistoryFragment())
                .commit()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
