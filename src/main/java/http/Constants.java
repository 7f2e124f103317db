/*
 * Declares one static ObjectPool, built with 16 when the interface initializes.
 */
package http;

import pool.ObjectPool;

public interface Constants {
    public static final ObjectPool POOL = new ObjectPool(16);
}
