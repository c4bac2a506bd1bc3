/*
 * Routes SearchView input to the view model, each text change as a suggestion request and each
 * submit as a search, and puts the search fragment in the content area. Injection runs before the
 * superclass onCreate so the lazily built view model finds its factory. Queries from intent extras
 * are replayed on first launch and on new intents.
 */
package com.pelnono.presentation.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import injection.HasFragmentInjector
import injection.ActivityInjector
import javax.inject.Inject
import ru.pepper.R
import search.SearchFragment
import search.SearchViewModel

class SearchActivity : BaseActivity(R.layout.activity_search), HasFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var searchView: SearchView

    private val viewModel by viewModels<SearchViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before any of the superclass
        // setup runs.
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchView = (findViewById<SearchView>(R.id.search_view))
            .apply {
                // Links the view to the searchable configuration registered for this activity's
                // component.
                setSearchableInfo(searchManager.getSearchableInfo(componentName))

                // keep the keyboard out of full-screen extract mode
                imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI

                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    // Returning true marks the submit as handled, so the SearchView does not start
                    // its own search intent.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        viewModel.search(query)
                        return true
                    }

                    override fun onQueryTextChange(query: String): Boolean {
                        viewModel.suggest(query)
                        return true
                    }
                })
            }
        // The local view shadows the property; storing it here lets onNewIntent reach it later.
        this.searchView = searchView

        // Only on first creation; after recreation the fragment manager brings back the existing
        // fragment and the query is not replayed.
        if (savedInstanceState == null) {

            // prefill the last query and search for it
            val lastQuery: String? = intent.extras?.getString("com.pelnono.presentation.extra:query")
            if (lastQuery != null) {
                // Passing true submits the query, which runs onQueryTextSubmit and so
                // viewModel.search.
                searchView.setQuery(lastQuery, true)
            }

            // add fragment
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.activity_search_content, SearchFragment())
                .commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val suggestedQuery = intent.extras?.getString(SearchManager.QUERY)
        // A query picked from a search suggestion takes priority over the extra and is submitted
        // through the listener.
        if (!suggestedQuery.isNullOrEmpty()) {
            searchView.setQuery(suggestedQuery, true)
        } else {

            // prefill the last query and search for it immediately
            val lastQuery: String? = intent.extras?.getString("com.pelnono.presentation.extra:query")
            if (lastQuery != null) {
                // Sets the text without submitting, then searches directly instead of through the
                // listener.
                searchView.setQuery(lastQuery, false)
                viewModel.search(lastQuery)
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
