package interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Keeps the last successful answer to each GET URL in memory (bodies of a known length up to
 * 1 MiB) and answers with it when the network fails, unless the call was cancelled.
 */
public final class CacheInterceptor implements Interceptor {

    public static final long MAX_BODY = 1024 * 1024;

    public final Map<String, Response> responses = new ConcurrentHashMap<>();
    public final Map<String, byte[]> bodies = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"GET".equals(request.method())) return chain.proceed(request);
        String key = request.url().toString();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Response cached = responses.get(key);
            if (cached == null || chain.call().isCanceled()) throw e;
            ResponseBody body = ResponseBody.create(bodies.get(key), cached.body().contentType());
            return cached.newBuilder().request(request).body(body).build();
        }
        long length = response.body().contentLength();
        if (response.isSuccessful() && length >= 0 && length <= MAX_BODY) {
            ResponseBody copy = response.peekBody(MAX_BODY);
            bodies.put(key, copy.bytes());
            responses.put(key, response.newBuilder().body(ResponseBody.create(new byte[0], copy.contentType())).build());
        }
        return response;
    }
}
