package app.http.net;

import java.util.Map;

/**
 * Hears, on the main thread, what a ParseWorker found: the name of the Parse that answered, the
 * playable URL and the whole answer; both names are null when no Parse gave a URL.
 */
public interface ParseCallback {

    void onResult(String key, String value, Map map);
}
