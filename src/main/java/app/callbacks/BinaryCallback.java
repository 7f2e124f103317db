/*
 * Declares a callback that takes two untyped arguments and returns an untyped result.
 */
package app.callbacks;

public interface BinaryCallback {
    Object apply(Object t, Object obj);
}
