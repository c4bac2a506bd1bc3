/*
 * Starts SearchActivity from a fragment and passes the criteria's query as a string extra, so the
 * search opens on the same words; a null query is put as a null extra.
 */
package threadlist

import android.content.Intent
import androidx.fragment.app.Fragment
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.search.SearchActivity

/** Takes a list over to the search screen, which opens on the words the list was narrowed to. */
class SearchBridge {
    fun open(fragment: Fragment, criteria: Criteria) {
        fragment.startActivity(Intent(fragment.requireContext(), SearchActivity::class.java)
            .putExtra("com.pelnono.presentation.extra:query", criteria.query))
    }
}
