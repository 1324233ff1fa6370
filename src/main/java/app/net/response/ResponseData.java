package app.net.response;

import java.util.List;
import java.util.Map;

/**
 * What a request executor got back: status, message, headers, body and the final URL.
 */
public final class ResponseData {

    public int statusCode;
    public String message;
    public Map<String, List<String>> headers;
    public String body;
    public String url;
}
