package com.pelnono.sharedpreferences.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the `anonymous_user_data` table: a key and the text stored under it.
 */
@Entity(tableName = "anonymous_user_data")
data class AnonymousUserDataEntity(
    @PrimaryKey
    @ColumnInfo(name = "anonymous_user_data_key")
    val key: String,
    @ColumnInfo(name = "anonymous_user_data_value")
    val value: String?
)
