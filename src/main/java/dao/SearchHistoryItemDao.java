package dao;

import androidx.room.Dao;

import java.util.List;

/**
 * Data access object that PepperDatabase hands out: the searches the user made, kept in the
 * search_history_item table (the display id holds the words searched for).
 */
@Dao
public interface SearchHistoryItemDao {

    /**
     * Saves a search, or moves one already saved under the same id to the given date.
     */
    void save(String id, long dateInMillis, String displayId, String destinationHash);

    /**
     * The display ids of the saved searches, newest first.
     */
    List<String> findDisplayIds();

    /**
     * Forgets every saved search.
     */
    void deleteAll();
}
