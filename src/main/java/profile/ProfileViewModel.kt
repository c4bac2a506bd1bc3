/*
 * Reads the account preferences when load() runs and publishes the stored name only if an access
 * token is stored too.
 */
package profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The logged-in user as the account preferences keep them: the name, null when logged out. */
class ProfileViewModel(private val context: Context) : ViewModel() {
    private val userNameData = MutableLiveData<String?>()
    val userName: LiveData<String?> = userNameData

    fun load() {
        val preferences = context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE)
        // The token only gates the result and is never published; with no token, or a token but no
        // name, observers get null.
        userNameData.value = preferences.getString("access_token", null)?.let {
            preferences.getString("name", null)
        }
    }
}
