package common;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Platform facts and handlers.
 */
public final class SystemUtil {

    public static final int sdkInt = Build.VERSION.SDK_INT;

    /** A handler on the calling thread's looper, or on the main looper when it has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
