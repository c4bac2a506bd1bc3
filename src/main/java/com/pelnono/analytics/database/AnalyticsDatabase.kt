/*
 * Room database whose only member is the abstract accessor for the analytics event DAO.
 */
package com.pelnono.analytics.database

import androidx.room.RoomDatabase
import dao.AnalyticsEventDao

abstract class AnalyticsDatabase : RoomDatabase() {
    abstract fun analyticsDao(): AnalyticsEventDao
}
