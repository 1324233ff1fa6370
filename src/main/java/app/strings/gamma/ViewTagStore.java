package app.strings.gamma;

import java.util.WeakHashMap;

/** Per-view state kept beside the views, dropped with them. */
public final class ViewTagStore {
    public static final WeakHashMap tagMap = new WeakHashMap();
    public static final WeakHashMap viewMap = new WeakHashMap();
}
