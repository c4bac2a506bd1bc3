/*
 * Reads one saved click event from the database on the IO dispatcher and flattens it into a string
 * map ready to send: every field of its stored JSON, plus its name under "event". A missing row,
 * and any exception from the query or the JSON parsing, comes back as a Failure instead of being
 * thrown.
 */
package eventtransmission

import com.pelnono.database.PepperDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import outcome.Failure
import outcome.Outcome
import outcome.Success

/**
 * The data of an ocular event saved at a click, by its hash (table `ocular_on_click_event`): its
 * name under "event" and the fields of its JSON data.
 */
class SavedEventSource(private val database: PepperDatabase) {

    suspend operator fun invoke(hash: String): Outcome<Map<String, String>> = withContext(Dispatchers.IO) {
        try {
            database.query(
                "SELECT ocular_on_click_event_event_name, ocular_on_click_event_event_data" +
                    " FROM ocular_on_click_event WHERE ocular_on_click_event_hash = ?",
                arrayOf(hash)
            ).use { cursor ->
                if (!cursor.moveToFirst()) {
                    Failure(NoSuchElementException("No saved event $hash"))
                } else {
                    val fields = JSONObject(cursor.getString(1))
                    // Each value becomes its string form, so for data {"a":1} the map holds a =
                    // "1", and a nested object arrives as its JSON text.
                    val data = fields.keys().asSequence().associateWith { fields.get(it).toString() }
                    // The name is added last, so it replaces a JSON field that is also called
                    // "event".
                    Success(data + ("event" to cursor.getString(0)))
                }
            }
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
