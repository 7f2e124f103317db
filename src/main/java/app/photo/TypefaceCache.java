/*
 * Keeps typefaces in one static map, and a test finds the path font in it under its file name.
 */
package app.photo;

import java.util.HashMap;

public abstract class TypefaceCache {
    /**
     * One map shared process-wide. HashMap is not synchronized, so callers must stay on one thread
     * or lock around it.
     */
    public static final HashMap cache = new HashMap();
}
