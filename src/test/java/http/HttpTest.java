/*
 * Checks this package's Route and Resource classes with OkHttp and Okio values. address() builds
 * OkHttp Addresses that compare by value, so routes built from separate calls for the same host
 * are equal.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.Test;

public class HttpTest {
    static Address address(String host) {
        // The nulls are the SSL socket factory, hostname verifier, certificate pinner and proxy,
        // left empty for a cleartext HTTP/1.1 address.
        return new Address(host, 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, Authenticator.NONE,
                null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
    }

    @Test
    public void routeChecksAndCompares() {
        InetSocketAddress socket = InetSocketAddress.createUnresolved("example.test", 80);
        // The exact NullPointerException messages for a missing address and a missing socket
        // address are part of what is pinned.
        assertEquals("address == null", assertThrows(NullPointerException.class, () -> new Route(null, Proxy.NO_PROXY, socket)).getMessage());
        assertEquals("inetSocketAddress == null", assertThrows(NullPointerException.class, () -> new Route(address("a.test"), Proxy.NO_PROXY, null)).getMessage());

        Route route = new Route(address("a.test"), Proxy.NO_PROXY, socket);
        Route same = new Route(address("a.test"), Proxy.NO_PROXY, socket);
        assertEquals(route, same);
        assertEquals(route.hashCode(), same.hashCode());
        // Pins the hash: 527 is 17 × 31, so the hash starts at 17 and folds in the address, proxy
        // and socket hashes, each after a multiply by 31.
        assertEquals(((527 + address("a.test").hashCode()) * 31 + Proxy.NO_PROXY.hashCode()) * 31 + socket.hashCode(), route.hashCode());
        // Changing any one of the three fields breaks equality.
        assertNotEquals(route, new Route(address("b.test"), Proxy.NO_PROXY, socket));
        assertNotEquals(route, new Route(address("a.test"), new Proxy(Proxy.Type.HTTP, socket), socket));
        assertNotEquals(route, new Route(address("a.test"), Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.test", 81)));
        assertNotEquals(route, "Route");
        assertEquals("Route{" + socket + "}", route.toString());
    }

    @Test
    public void resourceKeepsTypeAndClosesQuietly() {
        Buffer buffer = new Buffer().writeUtf8("hello");
        Resource inMemory = new Resource(5, buffer);
        // A Buffer gives type 0 and a buffered stream gives type 1. The length is kept as passed,
        // as the 7 for an empty stream shows.
        assertEquals(0, inMemory.type);
        assertEquals(5, inMemory.length);

        boolean[] closed = new boolean[1];
        ForwardingSource failing = new ForwardingSource(new Buffer()) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                throw new IOException("already closed");
            }
        };
        Resource streamed = new Resource(7, Okio.buffer(failing));
        assertEquals(1, streamed.type);
        assertEquals(7, streamed.length);
        // close() must reach the source's close, yet not pass on its IOException.
        streamed.close();
        assertTrue(closed[0]);
    }
}
