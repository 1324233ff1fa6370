package app.log;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tornerix.android.tv.App;

/**
 * Shows a short message as a Toast on the main thread.
 */
public final class ErrorUtils {

    public static void show(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
