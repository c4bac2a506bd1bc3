/*
 * Hosts one exploration screen. onCreate reads the definition from the intent, closes the screen
 * when it is missing and titles it from the header. On a first start it puts either the tabbed
 * pager or a single ThreadListFragment into R.id.content. The dagger injector it exposes serves
 * the fragments it hosts.
 */
package com.pelnono.presentation.exploration

import android.os.Bundle
import androidx.core.os.bundleOf
import base.BaseActivity
import com.pelnono.presentation.model.ExplorationDefinition
import com.pelnono.presentation.thread.ThreadListFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import injection.ActivityInjector
import injection.HasFragmentInjector
import javax.inject.Inject
import ru.pepper.R

/**
 * The screen of one exploration (a thread list defined by the API), titled after its header;
 * the definition arrives as an extra. A multi list shows its tabs
 * (ExplorationThreadListViewPagerFragment), a single list one thread list.
 */
class ExplorationThreadListActivity : BaseActivity(R.layout.activity_exploration_thread_list), HasFragmentInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = injector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because restored fragments are attached during that
        // call.
        ActivityInjector.inject(this)
        super.onCreate(savedInstanceState)
        val definition = intent.getParcelableExtra<ExplorationDefinition>(EXTRA_EXPLORATION_DEFINITION)
        // Without a definition there is nothing to show, so the activity closes at once.
        if (definition == null) {
            finish()
            return
        }
        title = definition.topDisplay?.title
        // A restored screen keeps the fragment the fragment manager brought back.
        if (savedInstanceState == null) {
            // Defaults to false when the extra is absent, and is handed to whichever fragment is
            // built.
            val historyItemNeeded = intent.getBooleanExtra(EXTRA_ASK_FOR_HISTORY_ITEM, false)
            val fragment = when (definition) {
                is ExplorationDefinition.MultiList -> ExplorationThreadListViewPagerFragment().apply {
                    arguments = bundleOf("arg:exploration_definition" to definition,
                        "arg:history_item_needed" to historyItemNeeded)
                }
                is ExplorationDefinition.SingleList -> ThreadListFragment.newInstance(definition.criteria,
                    definition.analyticsScreenName, historyItemNeeded)
            }
            // Uses replace rather than add, so the container holds exactly one list.
            supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_EXPLORATION_DEFINITION = "com.pelnono.presentation.extra:exploration_definition"
        const val EXTRA_ASK_FOR_HISTORY_ITEM = "com.pelnono.presentation.extra:ask_for_history_item"
    }
}
