/*
 * Shared closeable whose close calls Tracer.exitScope, so using INSTANCE in try-with-resources
 * runs that exit.
 */
package app.tracing;

import java.io.Closeable;

public final class Scope implements Closeable {

    static final Scope INSTANCE = new Scope();

    private Scope() {
    }

    @Override
    public void close() {
        Tracer.exitScope();
    }
}
