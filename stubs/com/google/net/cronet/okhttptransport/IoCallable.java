// Stands in for Cronet's OkHttp transport IoCallable (com.google.net.cronet:cronet-okhttp), which no
// registry here serves: a Callable whose call may throw IOException.
package com.google.net.cronet.okhttptransport;

import java.io.IOException;

public interface IoCallable<T> {

    T call() throws IOException;
}
