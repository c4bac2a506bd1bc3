/*
 * Base recorder whose hooks all have empty bodies. Its startSpan and current always return the
 * shared root sentinels.
 */
package app.tracing;

public class Recorder {

    static final Measurement ROOT_KEY = new Measurement("", Long.MIN_VALUE);
    static final Tick ROOT_MARK = new Tick(Long.MIN_VALUE);


    /**
     * Only the ROOT_KEY instance is accepted; any other key throws an AssertionError.
     */
    protected Recorder(Measurement key) {
        if (key != ROOT_KEY) {
            throw new AssertionError("nope");
        }
    }

    protected void onFinish(Measurement key) {
    }

    protected Measurement startSpan(String name, long value) {
        return ROOT_KEY;
    }

    protected void record(String event, Measurement key) {
    }

    protected void onMark(Tick event) {
    }

    protected Tick current() {
        return ROOT_MARK;
    }

    protected void flush(String id) {
    }

    protected void reset() {

    }
}
