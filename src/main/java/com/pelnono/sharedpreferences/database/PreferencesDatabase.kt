/*
 * Room database at version 3 over preference, user data and anonymous user data tables, with one
 * data access object for each through abstract members that Room implements.
 */
package com.pelnono.sharedpreferences.database

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.AuthenticatedUserDao
import wo.AnonymousUserDataDao
import wo.PreferencesDao

@Database(
    entities = [
        PreferenceEntity::class,
        UserDataEntity::class,
        AnonymousUserDataEntity::class
    ],
    version = 3
)
abstract class PreferencesDatabase : RoomDatabase() {

    abstract val authenticatedUserDao: AuthenticatedUserDao

    abstract fun preferencesDao(): PreferencesDao

    abstract fun anonymousUserDataDao(): AnonymousUserDataDao
}
