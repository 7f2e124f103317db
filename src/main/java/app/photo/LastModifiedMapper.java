/*
 * Turns a File into its last-modified time as a long key; any other object fails the cast.
 */
package app.photo;

import java.io.File;
import java.util.function.ToLongFunction;

public final class LastModifiedMapper implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((File) obj).lastModified();
    }
}
