package compat;

import android.content.Context;
import android.os.Process;

/**
 * Whether this process holds a permission.
 */
public final class Permissions {

    // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
