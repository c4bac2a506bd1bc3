/*
 * Routes user log writes, reads and clears to a replaceable LogSink. It starts with a shared sink
 * that discards writes and returns null on reads. setLogName swaps in a file sink backed by a
 * per-user session file named "userlog", with 65536 passed as its size limit.
 */
package app.userlog;

import androidx.annotation.Nullable;

import java.io.File;

import persistence.FileStore;

public class UserLog {
    private final FileStore fileManager ;
    /**
     * Shared across instances because the no-op sink holds no state.
     */
    private static final NoOpLogSink NO_OP_SINK = new NoOpLogSink();

    private LogSink sink;

    public UserLog(FileStore fileManager) {
        this.fileManager=fileManager;
        sink = NO_OP_SINK;
    }
    public UserLog(FileStore fileManager,String userId) {
        this(fileManager);
        setLogName(userId);
    }

    private File getLogFile(String userId){
        return fileManager.getSessionFile(userId, "userlog");
    }

    public void clear() {
        sink.clear();
    }

    /**
     * Returns null while no log name is set.
     */
    public byte[] readBytes() {
        return sink.readBytes();
    }

    @Nullable
    public String readText() {
        return sink.readText();
    }

    /**
     * Updates the name under which this class logs data. If null, no logging will be performed.
     *
     * @param userId the user's id
     */
    public final void setLogName(final String userId) {
        // The old sink is closed and reset to the no-op sink first, so a null id leaves logging
        // disabled instead of keeping the previous file open.
        sink.close();
        sink = NO_OP_SINK;

        if (userId == null) {
            return;
        }

        // 65536 is passed as the maxSize of the new file sink.
        openFile(getLogFile(userId),65536);
    }

    /**
     * Package-visible so a file and size limit can be given directly, bypassing the session file
     * lookup.
     */
    void openFile(File internalLogFile,int maxSize) {
        sink = new FileLogSink(internalLogFile,maxSize);
    }


    public void write(long timestamp, String message) {
        sink.write(timestamp, message);
    }

    private static final class NoOpLogSink implements LogSink {
        @Override
        public void write(long timestamp, String message) {
        }

        @Override
        public String readText() {
            return null;
        }

        @Override
        public byte[] readBytes() {
            return null;
        }

        @Override
        public void clear() {
        }

        @Override
        public void close() {
        }
    }
}
