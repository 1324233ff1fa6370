/*
 * Starts DownloadService and follows its notifications. It goes foreground with id 666 on the
 * download channel. The static updateProgress then keeps one progress notification per URL, keyed
 * by the URL's md5 in Downloads.INSTANCE.ids; here the first URL gets 667 and the second 668. A
 * progress of 100 removes that URL's notification and key, and destroying the service removes the
 * rest.
 */
package com.tornerix.android.tv.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tornerix.android.ab.R;

import common.Downloads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import utils.Hashing;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void foregroundThenOneProgressNotificationPerUrlUntilDoneOrDestroyed() {
        Intent intent = new Intent(app, DownloadService.class);
        // Resolving the intent shows that the service is declared in the manifest.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        // create() and then startCommand(flags 0, startId 1) is the path that puts the service in
        // the foreground.
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        DownloadService service = controller.get();
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals(666, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(app.getString(R.string.download_progress), foreground.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("com.tornerix.android.tv.DOWNLOAD", foreground.getChannelId());

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Without the permission nothing is posted, yet the URL gets its id.
        DownloadService.updateProgress(5, "http://a", "A");
        assertNull(notifications.getNotification(667));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        DownloadService.updateProgress(10, "http://a", "A");
        DownloadService.updateProgress(20, "http://b", "B");
        assertEquals(20, notifications.getNotification(668).extras.getInt(Notification.EXTRA_PROGRESS));
        // A second update for the same URL replaces its notification under the same id; the
        // maximum of 100 makes the value a percentage.
        DownloadService.updateProgress(30, "http://a", "A");
        Notification a = notifications.getNotification(667);
        assertEquals("A", a.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(30, a.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, a.extras.getInt(Notification.EXTRA_PROGRESS_MAX));

        // A progress of 100 counts as done: a's notification and md5 key go away, while b's stay.
        DownloadService.updateProgress(100, "http://a", "A");
        assertNull(notifications.getNotification(667));
        assertFalse(Downloads.INSTANCE.ids.containsKey(Hashing.md5("http://a")));
        assertEquals(Integer.valueOf(668), Downloads.INSTANCE.ids.get(Hashing.md5("http://b")));

        // Destroying the service cancels b's notification and empties the id map.
        controller.destroy();
        assertNull(notifications.getNotification(668));
        assertTrue(Downloads.INSTANCE.ids.isEmpty());
        assertEquals(0, notifications.size());
    }
}
