package dialog

/** A dialog a view model asks its screen to show. */
sealed class DialogModel {

    /**
     * A single choice among the items of the menu [resId]; [listener] gets the id of the item
     * picked, [checkedItemIndex] is the item checked when the dialog opens.
     */
    data class Menu(
        val resId: Int,
        val titleResId: Int,
        val listener: (Int) -> Unit,
        val checkedItemIndex: Int,
    ) : DialogModel()
}
