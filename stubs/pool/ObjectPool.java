// Stand-in for the pool that http.Constants makes; nothing but its constructor is called.
package pool;

public class ObjectPool {
    public ObjectPool(int size) {
    }
}
