package app.support;

import java.io.IOException;

/**
 * Unchecked exception that wraps an {@link IOException}.
 */
public class IoRuntimeException extends RuntimeException {
    /**
     * Accepts only an IOException, so the cause is always an I/O failure.
     */
    public IoRuntimeException(IOException cause) {
        super(cause);
    }
}
