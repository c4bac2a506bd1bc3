/*
 * Runs on the IO dispatcher. It sends the platform, the attempt number and any stored push token
 * to the devices endpoint, reads the device id from the reply's data object, and saves it under
 * device_id_from_server before returning it. Any exception along the way, a missing data field
 * included, ends as a Failure and leaves the saved id unchanged.
 */
package device

import android.content.Context
import com.pelnono.network.apirepresentation.DeviceApiRepresentationJsonAdapter
import com.pelnono.network.apirepresentation.toData
import com.pelnono.network.rest.RestClient
import com.squareup.moshi.JsonReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import outcome.Failure
import outcome.Outcome
import outcome.Success
import params.ParameterMap
import session.ApiSession

/**
 * Registers this device with the API (with its push token when one is stored) and keeps the
 * device id that the API gives back in the app's preferences.
 */
class PostDeviceUseCase(private val context: Context) {

    suspend fun execute(attempt: Int): Outcome<Long> = withContext(Dispatchers.IO) {
        val preferences = context.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE)
        val parameters = ParameterMap().add("platform", "android").add("attempt", attempt.toString())
        preferences.getString("firebase_push_token", null)?.let { parameters.add("firebase_push_token", it) }
        try {
            val body = ApiSession.getInstance(context).request("POST", "devices", parameters, false)
            val reader = JsonReader.of(Buffer().writeUtf8(body))
            var deviceId: Long? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Only the top-level data field is parsed and every other field is skipped; if
                // data appears twice, the last one wins.
                if (reader.nextName() == "data") {
                    deviceId = DeviceApiRepresentationJsonAdapter(RestClient.moshi).fromJson(reader).toData().deviceId
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            val id = deviceId ?: throw IllegalStateException("No device in the reply")
            preferences.edit().putLong("device_id_from_server", id).apply()
            Success(id)
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
