/*
 * Wraps one database job as a Runnable, and the int code picks the job only when run is called.
 */
package actions;

import com.pelnono.database.PepperDatabase;

/**
 * A piece of work on the app's database, run on the database's executor. The action code says
 * which one.
 */
public class DatabaseAction implements Runnable {

    /** Empties every table (the user's data goes with the account on log out). */
    public static final int DELETE_ALL_TABLES = 5;

    private final PepperDatabase database;
    private final int action;

    public DatabaseAction(PepperDatabase database, int action) {
        this.database = database;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == DELETE_ALL_TABLES) {
            PepperDatabase.deleteAllTables(database);
        } else {
            // Any code but DELETE_ALL_TABLES fails here, when run is called and not when the
            // action is built: new DatabaseAction(db, 4) throws only once it runs.
            throw new IllegalArgumentException("Unknown database action " + action);
        }
    }
}
