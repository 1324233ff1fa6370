package ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tornerix.android.tv.App;

/**
 * Shows a short message to the user, from any thread.
 */
public final class ErrorUtils {

    public static void show(int resId) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.instance, resId, Toast.LENGTH_SHORT).show());
    }
}
