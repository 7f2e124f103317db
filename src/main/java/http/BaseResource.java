/*
 * Closing hands the Resource subclass's source to okhttp's Util.closeQuietly.
 */
package http;

import okhttp3.internal.Util;

import java.io.Closeable;

public abstract class BaseResource implements Closeable {
    @Override
    public final void close() {
        Util.closeQuietly(((Resource) this).resource);
    }
}
