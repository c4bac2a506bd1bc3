/*
 * Binds to an edit text and watches the word just before the cursor. Each new "@word" it finds is
 * added to a list of searches. The suggestion views are only found and hidden. Call bindViews once
 * the views exist, restoreState with the saved bundle, and release before the views go away.
 * Release drops the field, stops the watcher and forgets the suggestion views. The search list
 * survives release.
 */
package mention

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.loader.app.LoaderManager

/**
 * "@name" mentions in a text field: it follows the word being typed and keeps the mention
 * searches of the screen ("state:old_search") across recreation. The suggestion views stay
 * hidden: no user search is at hand to fill them.
 */
class UserMentionTextEditorDelegate(
    private val host: Host,
    @IdRes private val textId: Int,
    @IdRes private val suggestionsContainerId: Int,
    @IdRes private val suggestionsId: Int,
    @IdRes private val emptyId: Int,
    @IdRes private val overlayId: Int,
    private val listener: Any?,
) {

    /** The screen the field is on. */
    interface Host {
        fun getContext(): Context
        fun getSupportLoaderManager(): LoaderManager
    }

    /** The mention searches typed so far, oldest first. */
    var oldSearch = ArrayList<String>()
        /**
         * Only restoreState replaces the list. The watcher adds to it, so the screen reads it to
         * save state.
         */
        private set

    private var text: EditText? = null
    private var suggestionViews: List<View> = emptyList()

    /**
     * One watcher instance, so release can remove exactly what bindViews added.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) {
            // Typing before bindViews or after release is ignored.
            val field = text ?: return
            // The word is the text from the start up to the cursor, after its last space. coerceIn
            // keeps a -1 or out-of-range cursor from breaking substring. For example, "hi @bo"
            // with the cursor at the end gives "@bo".
            val word = s.substring(0, field.selectionEnd.coerceIn(0, s.length)).substringAfterLast(' ')
            // A bare "@" is too short to count. A word equal to the last search is skipped, so
            // repeated events do not add duplicates. Typing "@b" then "@bo" still adds both "b"
            // and "bo".
            if (word.length > 1 && word.startsWith("@") && oldSearch.lastOrNull() != word.substring(1)) {
                oldSearch.add(word.substring(1))
            }
        }
    }

    /** Finds the field and the suggestion views in [root]. */
    fun bindViews(root: View) {
        // If the id is missing, the field stays null and no watcher is attached.
        text = root.findViewById<EditText>(textId)?.apply { addTextChangedListener(watcher) }
        // mapNotNull drops ids that are not found in this layout.
        suggestionViews = listOf(suggestionsContainerId, suggestionsId, emptyId, overlayId).mapNotNull { root.findViewById(it) }
        suggestionViews.forEach { it.visibility = View.GONE }
    }

    /** Takes back the searches saved by the screen. */
    fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key keeps the current list. Otherwise the saved list itself
        // becomes oldSearch.
        savedInstanceState?.getStringArrayList("state:old_search")?.let { oldSearch = it }
    }

    /** Lets go of the views. */
    fun release() {
        // The watcher is removed before the field is dropped, so the edit text stops calling into
        // this delegate.
        text?.removeTextChangedListener(watcher)
        text = null
        suggestionViews = emptyList()
    }
}
