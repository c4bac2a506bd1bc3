package app.database;

import androidx.annotation.RestrictTo;

/**
 * This is unchecked, so callers are not forced to catch it; the constructors are restricted to the
 * library group.
 */
public class DatabaseException extends RuntimeException {
    /**
     * Creates a DatabaseException with the specific error string
     *
     * @param msg The error information
     * @hide
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public DatabaseException(String msg) {
        super(msg);
    }

    /**
     * Creates a DatabaseException with the specific error string
     *
     * @param msg   The error information
     * @param cause The underlying cause
     * @hide
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public DatabaseException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
