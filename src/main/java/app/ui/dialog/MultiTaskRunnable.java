/*
 * Runs one of four jobs chosen by task, reading its inputs from four untyped fields that run casts
 * to the types each job needs. Task 0 flushes and releases an AudioTrack, notifies a listener and
 * decrements a shared count of pending releases. Task 1 builds and shows the update dialog. Task 2
 * parses input and signals a latch, and any other value passes a parse result to the worker's
 * callback and finishes the worker. Objects of the wrong type in a slot make run throw
 * ClassCastException.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import alert.BuiltDialog;

import app.decode.gamma.ClickHandler;
import app.http.net.ParseCallback;
import app.image.StringResources;
import app.strings.primary.ErrorUtils;
import app.text4.ParseWorker;
import app.ui.BaseActivity;

import audio.AudioTrackListener;
import binding.TextBinding;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.bean.Parse;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import ui.dialog.MaterialAlertDialogBuilder;

import update.UpdateManager;
import views.ViewLookup;

public final class MultiTaskRunnable implements Runnable {

    /**
     * The meaning of each slot depends on task, as fixed by the casts at the top of each case in
     * run.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    public final int task;

    public MultiTaskRunnable(Object primary, Object secondary, Object tertiary, Object extra, int task) {
        this.task = task;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (task) {
            case 0: {
                AudioTrack track = (AudioTrack) primary;
                AudioTrackListener listener = (AudioTrackListener) secondary;
                Handler handler = (Handler) tertiary;
                TrackMetrics metrics = (TrackMetrics) this.extra;
                try {
                    track.flush();
                    track.release();
                } finally {
                    // Because this is in finally, the notice and the decrement happen even when
                    // flush or release throws; the post is skipped once the handler's looper
                    // thread has died.
                    if (listener != null && handler.getLooper().getThread().isAlive())
                        handler.post(new ErrorUtils(listener, metrics, 4));
                    // The count and executor are shared, so they change only under releaseLock;
                    // the last release, taking the count from 1 to 0, shuts the executor down and
                    // clears it.
                    synchronized (TrackReleaser.releaseLock) {
                        --TrackReleaser.pendingReleaseCount;
                        if (TrackReleaser.pendingReleaseCount == 0) {
                            TrackReleaser.releaseExecutor.shutdown();
                            TrackReleaser.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 1: {
                UpdateManager updateManager = (UpdateManager) primary;
                BaseActivity context = (BaseActivity) secondary;
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null, false);
                TextView desc = (TextView) ViewLookup.findChild(view, R.id.desc);
                // A missing desc view fails here with the id's resource name in the message,
                // rather than failing later at setText.
                if (desc == null) {
                    String resourceName = view.getResources().getResourceName(R.id.desc);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                updateManager.binding = new TextBinding((LinearLayout) view, desc, 2);

                try {
                    // Any dialog from an earlier run is dismissed before it is replaced, and an
                    // exception from dismiss is ignored so the new dialog still opens.
                    Dialog previous = updateManager.dialog;
                    if (previous != null) {
                        previous.dismiss();
                    }
                } catch (Exception ignored) {
                }

                String title = StringResources.getString(R.string.update_version, tertiary);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context).setTitleText(title).withCustomView(updateManager.binding.root).addPositiveButton(R.string.update_confirm, null).addNegativeButton(null);
                // The flag goes on the builder's params before create, so the built dialog is not
                // cancelable.
                builder.params.cancelable = false;
                BuiltDialog dialog = builder.create();
                updateManager.dialog = dialog;
                // show() comes before getButton.
                dialog.show();

                // The two buttons get ClickHandler modes 0 and 1 on the same updateManager,
                // replacing the null listener given to the builder.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(updateManager, 0));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ClickHandler(updateManager, 1));

                updateManager.binding.text.setText((String) extra);
                return;
            }
            case 2: {
                CountDownLatch latch = (CountDownLatch) secondary;
                Parse parse = (Parse) tertiary;
                String input = (String) extra;
                ParseWorker worker = (ParseWorker) primary;
                try {
                    // Any exception from parse is printed and swallowed; countDown is in finally
                    // so a waiting thread is released whether parse succeeds or fails.
                    worker.parse(parse, input, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    latch.countDown();
                }
                return;
            }
            default: {
                ParseWorker worker = (ParseWorker) primary;
                ParseCallback callback = worker.callback;
                // With no callback the result is dropped, but finish still runs.
                if (callback != null) {
                    Map map = (Map) secondary;
                    String key = (String) tertiary;
                    String value = (String) extra;
                    callback.onResult(key, value, map);
                }
                worker.finish();
            }
        }
    }
}
