package app.userlog;

import androidx.annotation.Nullable;

/**
 * Destination for timestamped log messages that can be read back, cleared and closed.
 */
interface LogSink {
     void write(final long timestamp, final String message);
    @Nullable
    String readText();
    @Nullable
    byte[] readBytes();
    void clear();
    void close();

}
