package creation

/** What the creation button asks its screen to do. */
sealed class CreationEvent {
    /** Shows the choice of the kind of thread to post. */
    data class Show(val dialog: ThreadCreationDialog) : CreationEvent()
}
