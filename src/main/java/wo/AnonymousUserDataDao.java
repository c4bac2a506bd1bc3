package wo;

import androidx.room.Dao;

/**
 * Data access object that PreferencesDatabase hands out. Nothing in the app queries it yet, so it
 * declares no members.
 */
@Dao
public interface AnonymousUserDataDao {
}
