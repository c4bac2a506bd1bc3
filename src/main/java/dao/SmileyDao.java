package dao;

import androidx.room.Dao;

import java.util.Map;

/**
 * Data access object that PepperDatabase hands out: the smileys table, which the configuration
 * sync fills and SmileyDownloadWorker reads.
 */
@Dao
public interface SmileyDao {

    /**
     * Replaces the stored smileys by these: each its name (which names its image files) with the
     * text it stands for, kept in this order.
     */
    void replaceAll(Map<String, String> textsByName);
}
