/*
 * Runs off the main thread: it fetches one event by id and blocks until the reply arrives. It
 * writes the event into the events table with a raw SQL statement, then announces the change on
 * the events URI. The returned bundle is always empty. Callers read the outcome through
 * getResultType, which reports success, a code for a server 404, the HTTP status of any other
 * failure, or 0 for any other exception.
 */
package loaders

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.network.apirepresentation.EventApiRepresentation
import com.pelnono.network.rest.RestClient
import com.pelnono.network.rest.apiCall
import kotlinx.coroutines.runBlocking
import loader.AppLoader
import shared.EventsContract

/**
 * Fetches the event of "arg:event_id" and stores it in the app's database, which notifies
 * [EventsContract.EVENTS_URI]. Result 1 is a stored event, 61463 an event the server does not
 * know, any other the HTTP status of the failure (0 when there was no reply).
 */
class EventLoader(context: Context, args: Bundle?) : AppLoader<Bundle>(context, args) {

    override fun loadInBackground(): Bundle {
        val data = Bundle()
        try {
            // runBlocking holds the loader's background thread until the suspending call returns.
            // Its data field is the event that gets stored.
            val event = runBlocking { apiCall { RestClient.api(context).event(args.getLong("arg:event_id")) } }.data
            store(event)
            // The notification comes after the write, so observers that re-query find the new row.
            context.contentResolver.notifyChange(EventsContract.EVENTS_URI, null)
            setResult(1, data)
        } catch (e: HttpStatusCodeSyncableException) {
            // Only a 404 is mapped to 61463; for example, a 500 stays 500.
            setResult(if (e.statusCode == 404) 61463 else e.statusCode, data)
        } catch (e: Exception) {
            // Any other failure, whether network, parsing or database, records type 0.
            setResult(0, data)
        }
        // Every branch returns the same empty bundle; the outcome is carried only by the result
        // type.
        return data
    }

    private fun store(event: EventApiRepresentation) {
        // The description is written twice: once as is, and once with each run of line breaks and
        // the whitespace around it collapsed to one space, so "a \n\n b" becomes "a b".
        val description = event.headerDescription
        // INSERT OR REPLACE overwrites a row that clashes on a unique column, so loading the same
        // event again updates it instead of failing. Colors are kept both as text and as a parsed
        // int, with black if the text does not parse. The start date goes from seconds to
        // milliseconds, and a missing date becomes 0. A missing banner flag is stored as 0.
        PepperApplication.database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO events (events_id, events_background_color, events_background_color_int, " +
                "events_dashboard_logos_smartphone_url, events_dashboard_logos_tablet_url, events_description, " +
                "events_description_without_line_breaks, events_destination_hash, events_foreground_color, " +
                "events_foreground_color_int, events_hero_banner_smartphone_url, events_hero_banner_table_url, " +
                "events_icon_detail_url, events_icon_list_url, events_pepper_url, events_start_date, events_title, " +
                "events_should_be_displayed_as_banner_in_list) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                event.id, event.backgroundColor, color(event.backgroundColor),
                event.dashboardLogosSmartphoneUrl, event.dashboardLogosTabletUrl, description,
                description.replace(Regex("\\s*[\\r\\n]+\\s*"), " "), event.destination.hash, event.foregroundColor,
                color(event.foregroundColor), event.heroBannerSmartphoneUrl, event.heroBannerTabletUrl,
                event.iconDetailUrl, event.iconListUrl, event.pepperUrl, (event.eventDateInSeconds ?: 0L) * 1000,
                event.title, if (event.shouldBeDisplayedAsABannerInMainThreadLists == true) 1 else 0,
            )
        )
    }

    /** The color's value, black when it does not parse. */
    private fun color(value: String): Int = runCatching { Color.parseColor(value) }.getOrDefault(Color.BLACK)
}
