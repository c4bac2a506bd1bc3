package com.pelnono.sharedpreferences.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the `user_data` table: a key and the text stored under it.
 */
@Entity(tableName = "user_data")
data class UserDataEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_data_key")
    val key: String,
    @ColumnInfo(name = "user_data_value")
    val value: String?
)
