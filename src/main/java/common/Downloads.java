package common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The notification id of each running download, by the MD5 of its URL.
 */
public final class Downloads {

    public static final Downloads INSTANCE = new Downloads();

    public final Map<String, Integer> ids = new ConcurrentHashMap<>();
}
