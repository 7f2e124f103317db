/*
 * Pairs an okio source with a length; type records which constructor ran, 0 for the Buffer one and
 * 1 for the BufferedSource one, with the overload picked by the argument's static type.
 */
package http;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;

public final class Resource extends BaseResource {
    public final int type;
    public final long length;
    public final Source resource;

    public Resource(long length, Buffer buffer) {
        this.type = 0;
        this.length = length;
        this.resource = buffer;
    }

    public Resource(long length, BufferedSource bufferedSource) {
        this.type = 1;
        this.length = length;
        this.resource = bufferedSource;
    }
}
