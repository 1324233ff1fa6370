package core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Asks for the runtime permission the program needs and has not been granted yet (posting the
 * download notifications), and calls back with whether it is granted.
 */
public final class RequestHelper {

    public interface Callback {
        void onResult(boolean granted);
    }

    public static final int REQUEST_CODE = 1;

    public Callback callback;

    public void request(Activity activity, Callback callback) {
        this.callback = callback;
        // Before API 33 notifications need no runtime permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
    }

    void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) return;
        callback.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
