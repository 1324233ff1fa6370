package app.net.client;

/**
 * Holds the program's one HttpClientHelper, whose client, proxy selector, DNS and interceptors
 * every HTTP call shares.
 */
public final class ErrorUtils {

    public static final HttpClientHelper instance = new HttpClientHelper();
}
