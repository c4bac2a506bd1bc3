package com.pelnono.presentation.exploration

import android.os.Bundle
import base.BaseActivity
import com.pelnono.presentation.model.ExplorationDefinition
import ru.pepper.R

/**
 * The screen of one exploration (a thread list defined by the API), titled after its header;
 * the definition arrives as an extra. Its list fragment comes with the thread lists.
 */
class ExplorationThreadListActivity : BaseActivity(R.layout.activity_exploration_thread_list) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val definition = intent.getParcelableExtra<ExplorationDefinition>(EXTRA_EXPLORATION_DEFINITION)
        if (definition == null) {
            finish()
            return
        }
        title = definition.topDisplay?.title
    }

    companion object {
        const val EXTRA_EXPLORATION_DEFINITION = "com.pelnono.presentation.extra:exploration_definition"
    }
}
