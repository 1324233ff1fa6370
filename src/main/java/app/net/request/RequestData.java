package app.net.request;

import java.util.List;
import java.util.Map;

/**
 * One HTTP request for a request executor: method, URL, body (null for none) and headers, each
 * name with all its values.
 */
public final class RequestData {

    public final String method;
    public final String url;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public RequestData(String method, String url, byte[] body, Map<String, List<String>> headers) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.headers = headers;
    }
}
