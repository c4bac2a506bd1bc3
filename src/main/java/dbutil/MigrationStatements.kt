/*
 * Adds execAll to SupportSQLiteDatabase, which Java calls as static MigrationStatements.execAll;
 * it starts no transaction itself.
 */
@file:JvmName("MigrationStatements")

package dbutil

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs the statements one after the other on this database; the first that fails stops the rest.
 */
fun SupportSQLiteDatabase.execAll(vararg statements: String) {
    statements.forEach { execSQL(it) }
}
