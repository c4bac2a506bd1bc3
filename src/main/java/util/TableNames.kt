package util

import database.DatabaseTables
import java.util.Locale

/** The SQL names of the app database's tables. */
object TableNames {

    /** The name of [table] in the database, e.g. "smileys". */
    @JvmStatic
    fun nameOf(table: DatabaseTables): String = table.name.lowercase(Locale.ROOT)
}
