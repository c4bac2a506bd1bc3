/*
 * Queue of ocular analytics events. saveOcularEvent adds one unsent event, and
 * findUnsentOcularEvents and countUnsentOcularEvents read the unsent ones. markSent and
 * countSendingFailure take the ids those reads return. Only markSent takes an event out of the
 * unsent queries; a counted failure leaves it in place to be found again.
 */
package dao;

import androidx.room.Dao;

import java.util.List;

/**
 * Data access object that AnalyticsDatabase hands out: the saved analytics events that wait to be
 * sent.
 */
@Dao
public interface AnalyticsEventDao {

    /**
     * Saves one ocular event, not sent yet: its id, a hash of its content, its name, the screen
     * context it was seen in (or null) and its date.
     */
    void saveOcularEvent(String id, String hash, String name, String ocularContext, long dateInMilliseconds);

    /**
     * The oldest ocular events not sent yet, at most limit of them, oldest first.
     */
    List<SavedOcularEvent> findUnsentOcularEvents(int limit);

    /**
     * The number of ocular events not sent yet.
     */
    int countUnsentOcularEvents();

    /**
     * Marks the events of these ids as sent.
     */
    void markSent(List<String> ids);

    /**
     * Counts one more failed sending for the events of these ids.
     */
    void countSendingFailure(List<String> ids);

    /**
     * One saved ocular event: its id, name, date and the screen context it was seen in.
     */
    final class SavedOcularEvent {
        /**
         * The id shared by the event and its ocular row, and the value markSent and
         * countSendingFailure take.
         */
        public final String id;
        public final String name;
        public final String ocularContext;
        /**
         * The key findUnsentOcularEvents sorts by.
         */
        public final long dateInMilliseconds;

        public SavedOcularEvent(String id, String name, String ocularContext, long dateInMilliseconds) {
            this.id = id;
            this.name = name;
            this.ocularContext = ocularContext;
            this.dateInMilliseconds = dateInMilliseconds;
        }
    }
}
