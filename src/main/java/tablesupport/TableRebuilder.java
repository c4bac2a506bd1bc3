/*
 * Both public overloads only build paired lists of new and old column names, then hand them to
 * copy, which runs rename, create, insert and drop in that order. It opens no transaction of its
 * own, so the steps stand or fall together only inside one that the caller holds.
 */
package tablesupport;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Rebuilds a table under a new definition, the way SQLite allows it on every platform version:
 * the table is renamed, the new one created from its CREATE statement, the rows copied across and
 * the old copy dropped. Rows keep their values; columns that are not copied start empty.
 */
public final class TableRebuilder {

    private TableRebuilder() {
    }

    /**
     * Rebuilds the table and copies each old column into the new column paired with it; the first
     * of each pair names the new column and the second the old one it is filled from.
     */
    public static void recreateTable(SupportSQLiteDatabase database, String table, String createSql,
            List<Pair<String, String>> newToOldColumns) {
        List<String> newColumns = new ArrayList<>();
        List<String> oldColumns = new ArrayList<>();
        // Pair("title", "name") puts title in the new list and name at the same index of the old
        // list, so title is filled from name.
        for (Pair<String, String> pair : newToOldColumns) {
            newColumns.add(pair.getFirst());
            oldColumns.add(pair.getSecond());
        }
        copy(database, table, createSql, newColumns, oldColumns);
    }

    /**
     * Rebuilds the table and copies every old column under its own name, except the removed ones.
     */
    public static void recreateTable(SupportSQLiteDatabase database, String table, String createSql,
            Set<String> removedColumns) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = database.query("PRAGMA table_info(`" + table + "`)");
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                String column = cursor.getString(nameIndex);
                // Names are matched exactly; an empty set copies every column.
                if (!removedColumns.contains(column)) {
                    columns.add(column);
                }
            }
        } finally {
            cursor.close();
        }
        // The same list is used on both sides, so createSql must still define every kept column.
        copy(database, table, createSql, columns, columns);
    }

    // The column lists are paired by position: old column i fills new column i.
    private static void copy(SupportSQLiteDatabase database, String table, String createSql,
            List<String> newColumns, List<String> oldColumns) {
        String oldTable = table + "_old";
        // Renaming first frees the table's name for createSql; if a table named table_old already
        // exists, this step fails.
        database.execSQL("ALTER TABLE `" + table + "` RENAME TO `" + oldTable + "`");
        database.execSQL(createSql);
        // ["a", "b"] gives INSERT INTO `t` (`a`, `b`) SELECT `a`, `b` FROM `t_old`; an empty list
        // leaves invalid SQL, which execSQL rejects.
        database.execSQL("INSERT INTO `" + table + "` (" + join(newColumns) + ") SELECT "
                + join(oldColumns) + " FROM `" + oldTable + "`");
        database.execSQL("DROP TABLE `" + oldTable + "`");
    }

    private static String join(List<String> columns) {
        StringBuilder builder = new StringBuilder();
        for (String column : columns) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append('`').append(column).append('`');
        }
        return builder.toString();
    }
}
