/*
 * An OkHttp interceptor that adds a fixed browser User-Agent to requests lacking one, then passes
 * the request down the chain.
 */
package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives each request that names no User-Agent the program's default one.
 */
public final class HeaderInterceptor implements Interceptor {

    public static final String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A User-Agent the caller set is kept as it is; header() on the builder would replace it.
        if (request.header("User-Agent") != null) return chain.proceed(request);
        return chain.proceed(request.newBuilder().header("User-Agent", USER_AGENT).build());
    }
}
