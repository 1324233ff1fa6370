/*
 * Gets the platform NotificationManager once and posts through it with no tag, so posting again
 * with the same id replaces the earlier notification.
 */
package compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts and cancels the program's notifications.
 */
public final class Notifier {

    public final NotificationManager manager;

    public Notifier(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void post(int id, Notification notification) {
        manager.notify(null, id, notification);
    }
}
