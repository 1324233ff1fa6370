package crash;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The crash screen's side of the program: the handler that opens DefaultErrorActivity on an
 * uncaught exception, and the error details it shows.
 */
public final class ErrorUtils {

    public static final String EXTRA_STACK_TRACE = "crash.stack_trace";

    public static Application application;

    // From now on an uncaught exception on any thread opens the crash screen with its stack
    // trace, in a new task, and ends this process with status 10.
    public static void install(Context context) {
        application = (Application) context.getApplicationContext();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                StringWriter trace = new StringWriter();
                throwable.printStackTrace(new PrintWriter(trace));
                application.startActivity(new Intent(application, DefaultErrorActivity.class)
                        .putExtra(EXTRA_STACK_TRACE, trace.toString())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        });
    }

    public static String getErrorDetails(Context context, Intent intent) {
        return "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "Android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\n\n"
                + intent.getStringExtra(EXTRA_STACK_TRACE);
    }
}
