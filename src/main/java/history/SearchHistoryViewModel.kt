/*
 * Every action runs through update, which applies its change on the IO dispatcher and then posts
 * the DAO's fresh list; load is therefore a plain reread.
 */
package history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dao.SearchHistoryItemDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The searches the user made, newest first; a search made again moves to the top. */
class SearchHistoryViewModel(private val dao: SearchHistoryItemDao) : ViewModel() {

    private val queriesData = MutableLiveData<List<String>>()
    val queries: LiveData<List<String>> = queriesData

    fun load() = update { }

    fun record(query: String) = update {
        val words = query.trim()
        // The key and hash come from the lowercased words. So "  Shoes " and "shoes" share the key
        // "query:shoes", while the shown text keeps "Shoes".
        dao.save("query:" + words.lowercase(), System.currentTimeMillis(), words, words.lowercase().hashCode().toString())
    }

    fun clear() = update { dao.deleteAll() }

    private fun update(change: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            change()
            queriesData.postValue(dao.findDisplayIds())
        }
    }
}
