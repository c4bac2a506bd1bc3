package reporting;

/**
 * An error that carries parameters worth reporting with it. When such an error is reported
 * through {@code Logger.report}, its parameters are logged first, so the report shows the values
 * that led to it.
 */
public interface Loggable {

    /** Logs this error's parameters, one {@code Logger.logString/logLong/...} call each. */
    void logParameters();

    /** This error as the throwable to report. */
    Throwable asThrowable();
}
