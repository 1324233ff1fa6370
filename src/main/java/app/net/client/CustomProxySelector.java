/*
 * Returns the same single proxy for any URI.
 */
package app.net.client;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Sends every connection through the one proxy that setProxy chose.
 */
public final class CustomProxySelector extends ProxySelector {

    /**
     * Volatile, so a proxy set on one thread is seen by the next select on another; NO_PROXY means
     * direct connections.
     */
    public volatile Proxy proxy = Proxy.NO_PROXY;

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(proxy);
    }

    /**
     * Failures are ignored, and the same proxy is returned next time.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
