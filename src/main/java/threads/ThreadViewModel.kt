package threads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The thread type whose tab the main screen should show, and whether its list goes back to the top. */
class ThreadViewModel : ViewModel() {

    data class Selection(val typeId: Long, val scrollToTop: Boolean)

    private val selectionData = MutableLiveData<Selection>()
    val selection: LiveData<Selection> = selectionData

    fun select(typeId: Long, scrollToTop: Boolean) {
        selectionData.value = Selection(typeId, scrollToTop)
    }
}
