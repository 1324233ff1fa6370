/*
 * Foreground service that hosts per-download progress notifications. onStartCommand stores the
 * running service in a static field, resets the id counter and goes foreground under id 666.
 * updateProgress maps each URL's MD5 to a notification id and posts a progress bar while progress
 * is below 100. At 100 or more it cancels that notification instead. onDestroy cancels every
 * tracked notification and the foreground one, then clears the map. buildNotification and
 * onDestroy rely on the static instance, so onStartCommand must run before them.
 */
package com.tornerix.android.tv.service;

import compat.NotificationBuilder;
import compat.Notifier;
import compat.Permissions;

import android.Manifest;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.App;

import java.util.concurrent.atomic.AtomicInteger;

import common.Downloads;
import app.image.StringResources;

import utils.Hashing;

public class DownloadService extends Service {

    public static DownloadService instance;
    /**
     * The counter restarts at 666, the foreground id, so addAndGet hands out 667, 668 and so on,
     * and download ids never collide with the foreground notification.
     */
    public static AtomicInteger notificationIds;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        for (String url : Downloads.INSTANCE.ids.keySet()) {
            new Notifier(instance).manager.cancel(null, Downloads.INSTANCE.ids.get(url));
        }
        new Notifier(instance).manager.cancel(null, 666);
        Downloads.INSTANCE.ids.clear();
        stopForeground(true);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        notificationIds = new AtomicInteger(666);
        NotificationBuilder builder = buildNotification(StringResources.getString(R.string.download_progress));
        builder.localOnly = true;
        startForeground(666, builder.build());
        // START_NOT_STICKY stops Android from recreating the service after it is killed unless a
        // new start intent arrives.
        return START_NOT_STICKY;
    }

    public static NotificationBuilder buildNotification(String title) {
        NotificationBuilder builder = new NotificationBuilder(instance);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        builder.silent = true;
        builder.showWhen = true;
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        // Titles longer than 5120 characters are cut to their first 5120. A null title passes
        // through unchanged.
        builder.contentTitle = title != null && title.length() > 5120 ? title.subSequence(0, 5120) : title;
        builder.notification.icon = R.drawable.ic_logo;
        builder.priority = Notification.PRIORITY_HIGH;
        builder.channelId = "com.tornerix.android.tv.DOWNLOAD";
        return builder;
    }

    /**
     * synchronized makes the lookup, put and remove on the shared ids map a single step across
     * threads.
     */
    public static synchronized void updateProgress(int progress, String url, String title) {
        String urlMd5 = Hashing.md5(url);
        // A URL that is already tracked reuses its id, so each update replaces the same
        // notification. An unseen URL takes the next counter value.
        int notificationId = Downloads.INSTANCE.ids.containsKey(urlMd5) ? Downloads.INSTANCE.ids.get(urlMd5) : notificationIds.addAndGet(1);
        // Dropping the entry at 100 means a later call for the same URL gets a fresh id.
        if (progress >= 100) Downloads.INSTANCE.ids.remove(urlMd5);
        else Downloads.INSTANCE.ids.put(urlMd5, notificationId);
        if (progress < 100) {
            NotificationBuilder builder = buildNotification(title);
            builder.progressMax = 100;
            builder.progress = progress;
            Notification notification = builder.build();
            // Without the POST_NOTIFICATIONS grant the id is still recorded, but nothing is shown.
            if (Permissions.check(App.instance, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) new Notifier(App.instance).post(notificationId, notification);
        } else {
            new Notifier(instance).manager.cancel(null, notificationId);
        }
    }
}
