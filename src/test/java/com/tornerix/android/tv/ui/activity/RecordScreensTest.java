/*
 * Drives the history, keep and download record screens end to end. Records are seeded before each
 * activity is built, as JSON lists in the default shared preferences under each bean's KEY, so the
 * screen loads them during setup. Each test clicks delete or sync, confirms the dialog and idles
 * the main looper. It then checks the list, the adapter's flags and the stored records. The last
 * test calls DialogClickListener directly with kind 0.
 */
package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import app.codec.alpha.StorageHelper;
import app.codec5.ConfigManager;
import app.dialog.ActivityHolder;
import app.dialog.DialogClickListener;
import app.downloader.VideoDownloadController;
import app.task.DownloadTask;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.bean.Device;
import com.tornerix.android.tv.bean.Download;
import com.tornerix.android.tv.bean.History;
import com.tornerix.android.tv.bean.Keep;

import java.io.File;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * commit writes synchronously, so the records are stored before the activity reads them.
     */
    private void store(String key, Object... beans) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, App.instance.gson.toJson(Arrays.asList(beans))).commit();
    }

    /**
     * Sets the public "name" field by reflection, which lets one helper serve bean classes that
     * share only that field. A missing or non-public field becomes an AssertionError.
     */
    private static <T> T bean(T bean, String name) {
        try {
            bean.getClass().getField("name").set(bean, name);
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static History history(String name, int cid) {
        History history = bean(new History(), name);
        history.cid = cid;
        return history;
    }

    /**
     * Clicks the button, presses the positive button of the newest dialog and idles, so the posted
     * work runs; the dialog is returned so its title and message can be checked.
     */
    private static AlertDialog clickAndConfirm(View button) {
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * Counts the adapter's rows, which is what the list shows.
     */
    private static int shown(ListView list) {
        return list.getAdapter().getCount();
    }

    @Test
    public void historyClearDeletesOnlyTheCurrentConfigsRecords() {
        ConfigManager.instance.config = new Config();
        ConfigManager.instance.config.id = 2;
        // The current config id is 2, so "a" and "c" are shown and "b", stored under config 5, is
        // not.
        store(History.KEY, history("a", 2), history("b", 5), history("c", 2));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(2, shown(activity.binding.list));
        // Edit mode is switched on first, so the delete click opens the confirmation dialog.
        activity.adapter.setEditMode(true);

        clickAndConfirm(activity.binding.delete);
        assertEquals(0, shown(activity.binding.list));
        assertFalse(activity.adapter.delete);
        // Only config 2's records are cleared, and "b" under config 5 is kept.
        assertTrue(History.get(2).isEmpty());
        assertEquals("b", History.get(5).get(0).name);
    }

    @Test
    public void keepDeleteEntersDeleteModeThenAsksThenHides() {
        store(Keep.KEY, bean(new Keep(), "a"), bean(new Keep(), "b"));
        KeepActivity activity = Robolectric.buildActivity(KeepActivity.class).setup().get();
        assertEquals(2, shown(activity.binding.list));
        // The first click only enters delete mode and shows no dialog; the next one asks for
        // confirmation.
        activity.binding.delete.performClick();
        assertTrue(activity.adapter.delete);
        assertEquals(null, ShadowDialog.getLatestDialog());

        AlertDialog dialog = clickAndConfirm(activity.binding.delete);
        assertEquals(app.getString(R.string.dialog_delete_record), org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.dialog_delete_keep), org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        assertEquals(0, shown(activity.binding.list));
        assertFalse(activity.adapter.delete);
        assertTrue(Keep.getVod().isEmpty());

        // Once the list is empty, another click hides the delete button.
        activity.binding.delete.performClick();
        assertEquals(View.GONE, activity.binding.delete.getVisibility());
    }

    @Test
    public void keepSyncPostsTheFormToTheChosenDevice() throws Exception {
        KeepActivity activity = Robolectric.buildActivity(KeepActivity.class).setup().get();
        // With no stored device, sync shows the sync_no_device toast instead of a device list.
        activity.binding.sync.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.sync_no_device), ShadowToast.getTextOfLatestToast());

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse());
            Device other = bean(new Device(), "other");
            // The device's ip is the mock server's base URL, so the sync request lands on the
            // server.
            other.ip = server.url("/").toString();
            store(Device.KEY, other);
            Keep keep = bean(new Keep(), "kept");
            store(Keep.KEY, keep);
            Config config = new Config();
            config.url = "http://config.example/a.json";
            config.save();

            activity.binding.sync.performClick();
            // The device list is the first child of the dialog's custom area, and clicking row 0
            // picks the only device.
            ListView devices = (ListView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
            devices.performItemClick(devices.getChildAt(0), 0, 0);
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("/sync?type=keep", request.getPath());
            // The decoded form has, in order, the device, the keep list as JSON and a JSON array
            // holding the saved config's url.
            List<String> fields = Arrays.asList(URLDecoder.decode(request.getBody().readUtf8(), "UTF-8").split("&"));
            assertEquals(Arrays.asList("device=" + Device.get(), "targets=" + App.instance.gson.toJson(Arrays.asList(keep)),
                    "configs=[\"" + config.url + "\"]"), fields);
        }
    }

    @Test
    public void downloadClearEmptiesEverythingAndDeletesTheFiles() throws Exception {
        store(Download.KEY, bean(new Download(), "a"));
        VideoDownloadController controller = VideoDownloadController.getInstance();
        controller.tasks.put("u", new DownloadTask());
        controller.items.add(new Download());
        // The folder Download/a, with a file inside it, sits under the app's external "Video"
        // directory and must be gone after the clear.
        File folder = new File(StorageHelper.context.getExternalFilesDir("Video"), "Download");
        assertTrue(new File(folder, "a").mkdirs());
        assertTrue(new File(folder, "a/part.ts").createNewFile());
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(1, shown(activity.binding.list));
        // The single row is selected and edit mode is switched on, so delete acts on that
        // selection.
        activity.adapter.selected.add(activity.adapter.items.get(0));
        activity.adapter.setEditMode(true);

        activity.binding.delete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click runs the listener, which leaves message 101 queued for the controller.
        for (int i = 0; i < 10 && !activity.adapter.isEmpty(); i++) ShadowLooper.shadowMainLooper().runOneTask();
        assertTrue(controller.handler.hasMessages(101));
        // A full idle lets the controller handle message 101, after which tasks, items, stored
        // downloads and the folder are gone.
        ShadowLooper.idleMainLooper();
        assertEquals(0, shown(activity.binding.list));
        assertTrue(activity.adapter.selected.isEmpty());
        assertFalse(activity.adapter.delete);
        assertTrue(Download.get().isEmpty());
        assertFalse(folder.exists());
        assertTrue(controller.tasks.isEmpty() && controller.items.isEmpty());
    }

    @Test
    public void kindZeroFinishesTheHeldActivity() {
        KeepActivity activity = Robolectric.buildActivity(KeepActivity.class).setup().get();
        // Kind 0 with the positive button finishes the activity held by the ActivityHolder; the
        // dialog argument here is null.
        new DialogClickListener(new ActivityHolder(activity), 0).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
