package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.tornerix.android.ab.R;

/**
 * Collects a notification's parts and builds it with the platform's Notification.Builder. The
 * flags and the small icon are kept in notification until build().
 */
public final class NotificationBuilder {

    private final Context context;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public String channelId;
    public int priority;
    public int progressMax;
    public int progress;
    public boolean localOnly;
    public boolean silent;
    public boolean showWhen;

    public NotificationBuilder(Context context) {
        this.context = context;
    }

    // Sets or clears one of Notification's FLAG_ bits.
    public void setFlag(int flag, boolean on) {
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public Notification build() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The program's notifications all go to its one channel, made here the first time.
            NotificationManager manager = new Notifier(context).manager;
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.download_channel), NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(notification.icon).setContentTitle(contentTitle).setPriority(priority).setShowWhen(showWhen).setLocalOnly(localOnly)
                .setProgress(progressMax, progress, false);
        if (silent) builder.setSound(null).setVibrate(null);
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
