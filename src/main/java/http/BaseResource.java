package http;

import common.Closeables;

import java.io.Closeable;

public abstract class BaseResource implements Closeable {
    @Override
    public final void close() {
        // Assumes every subclass is Resource. Any other subclass throws ClassCastException.
        Closeables.closeQuietly(((Resource) this).resource);
    }
}
