package app.strings.senary;

import android.os.Trace;

/**
 * Base of the program's request executors.
 */
public abstract class BaseInterceptor {

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
