/*
 * Hands an activity's view model store to ViewModelLazy as a function, read only when invoked.
 */
package com.pelnono.presentation.userprivacychoices

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
