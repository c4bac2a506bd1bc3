/*
 * Adapts a creator that takes a handle to AbstractSavedStateViewModelFactory. The base class
 * builds the SavedStateHandle for the owner and hands it to create, which passes it on to the
 * creator.
 */
package viewmodelfactory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/** Something that makes a view model over its saved state. */
fun interface SavedStateViewModelCreator<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}

/**
 * Makes a view model through [creator] with a SavedStateHandle seeded from [defaultArgs] on a
 * fresh start and from the saved state after a restore.
 */
class SavedStateFactory(
    private val creator: SavedStateViewModelCreator<*>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are ignored, so the caller must ask for the class the creator makes;
     * because of erasure, a mismatch shows only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        creator.create(handle) as T
}
