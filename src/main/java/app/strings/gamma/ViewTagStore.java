package app.strings.gamma;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Values kept per view, dropped with the view.
 */
public final class ViewTagStore {

    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
