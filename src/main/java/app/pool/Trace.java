/*
 * Tracing hooks whose bodies are all empty, so calls to them can stay in place and do nothing.
 */
package app.pool;

/**
 * Noop trace
 *
 */
public final class Trace {
    public static void beginSection(String eventName) {

    }

    public static void logEvent(String type, Object url, Object result) {

    }

    public static void reset() {

    }

    public static void setCounter(String counterName, int value) {

    }

    /**
     * Returns -1 whatever name is passed.
     */
    public static int getTraceLevel(String name) {
        return -1;
    }

    public static void logEvent(String eventName, Object value, Object id, Object detail) {

    }
}
