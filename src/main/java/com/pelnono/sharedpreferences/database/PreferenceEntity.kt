package com.pelnono.sharedpreferences.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the `preference` table: a key and the text stored under it.
 */
@Entity(tableName = "preference")
data class PreferenceEntity(
    @PrimaryKey
    @ColumnInfo(name = "preference_key")
    val key: String,
    @ColumnInfo(name = "preference_value")
    val value: String?
)
