package database;

/**
 * Tables of the threads app's database that code reads with plain SQL; {@code util.TableNames}
 * gives each one's name.
 */
public enum DatabaseTables {
    /** The smileys of the app's configuration, one row each. */
    SMILEYS
}
