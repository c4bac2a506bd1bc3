package dao;

import androidx.room.Dao;

/**
 * Data access object that PepperDatabase hands out. Nothing in the app queries it yet, so it
 * declares no members.
 */
@Dao
public interface ConversationListDao {
}
