/*
 * Drives the Compose search bar inside a real HomeActivity through its semantics tree rather than
 * through views. nodes reads the ComposeView's semantics, words joins a node's text and content
 * description, and click and type call the semantics actions directly. type waits on
 * SearchViewModel's values, first for the most-searched load and then for the typed keyword's
 * result. frames advances the looper so the list's animations settle before the assertions run.
 */
package app.search.ui

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.galroro.app.R
import com.galroro.app.SignedInBackend
import com.galroro.app.home.pager.HomeActivity
import com.galroro.app.search.SearchResultActivity
import com.galroro.app.search.SearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.galroro.app.DealsTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Compose search bar above the home screen's tabs against the stand-in backend: a typed
 * keyword brings its deals and discussions rows, a row opens the keyword's results, a keyword
 * matching nothing says so, and the clear button empties the bar and closes the list.
 */
@RunWith(DealsTestRunner::class)
class SearchBarComposableTest {

    private val backend = SignedInBackend()
    private lateinit var activity: HomeActivity
    private lateinit var viewModel: SearchViewModel

    @Before
    fun setUp() {
        backend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Uses the activity's own ViewModel instance, so its values are the ones the bar shows.
        viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
        // Lets the first frames run before any test reads the tree.
        frames()
    }

    @After
    fun tearDown() = backend.stop()

    /** Lets the looper run frames for a second, so the list's slide has ended. */
    private fun frames() {
        // 70 frames of 16 ms each advance the clock by 1120 ms.
        repeat(70) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    }

    private fun nodes(): List<SemanticsNode> {
        val bar = activity.findViewById<ComposeView>(R.id.compose_view)
        // The ComposeView's first child is its root, which exposes the semantics owner; true asks
        // for the merged tree.
        return (bar.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * A missing text or description adds nothing, so a node with neither gives an empty string.
     */
    private fun SemanticsNode.words(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(""))

    /**
     * Matches substrings, so a label counts as shown when any node's words contain it.
     */
    private fun shown(text: String) = nodes().any { it.words().contains(text) }

    private fun click(text: String) {
        // Only nodes with a click action qualify, because a label can sit on a node that has none;
        // first throws when nothing matches.
        nodes().first { it.words().contains(text) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!()
        frames()
    }

    /** Focuses the field (its first search brings the most searched) and types the text. */
    private fun type(text: String) {
        val field = nodes().first { it.config.contains(SemanticsActions.SetText) }
        // Clicking focuses the field, and the wait below needs searching to be false and a
        // most-searched result to be present.
        field.config[SemanticsActions.OnClick].action!!()
        SignedInBackend.await { viewModel.searching.value == false && viewModel.mostSearchedResults.value != null }
        // SetText replaces the field's whole content with the keyword.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        // Waits for the result of this exact keyword, so an earlier answer cannot satisfy the
        // wait.
        SignedInBackend.await { viewModel.searching.value == false && viewModel.searchResult.value?.keyword == text }
        frames()
    }

    @Test
    fun aTypedKeywordShowsItsRowsAndARowOpensItsResults() {
        type("phone")
        // Each row's label carries its count in parentheses.
        assertTrue(shown("Deals(2)"))
        assertTrue(shown("Discussions(1)"))

        click("Discussions(1)")
        // Robolectric records the Intent the row click starts instead of opening the screen.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, started.component!!.className)
        assertEquals("phone", started.getStringExtra("keyword"))
        // The Discussions row is sent as position 1.
        assertEquals(1, started.getIntExtra("position", -1))
    }

    @Test
    fun aKeywordMatchingNothingSaysSoAndClearEmptiesTheBar() {
        type("zzzz")
        assertTrue(shown("No result found"))

        click("Clear search")
        // Checked in the view model as well as in the tree, since the query must be empty and the
        // results hidden.
        assertEquals("", viewModel.query.value)
        assertFalse(viewModel.resultsVisible.value!!)
        // The no-result text has left the semantics tree once the list is closed.
        assertFalse(shown("No result found"))
    }
}
