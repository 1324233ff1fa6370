/*
 * Runs one of five actions when a dialog button is pressed, chosen by kind, with target cast to
 * the type that branch needs. Kind 0 finishes an ActivityHolder's activity. Kind 1 empties the
 * download screen and its stored downloads and files. Kinds 2 and 3 empty the history or keep
 * screens and their stored records. Any other kind copies crash details to the clipboard. A target
 * of the wrong type causes ClassCastException, and which is never read.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.bean.Download;
import com.tornerix.android.tv.bean.History;
import com.tornerix.android.tv.bean.Keep;
import com.tornerix.android.tv.ui.activity.DownloadActivity;
import com.tornerix.android.tv.ui.activity.HistoryActivity;
import com.tornerix.android.tv.ui.activity.KeepActivity;
import com.tornerix.android.tv.ui.adapter.DownloadAdapter;
import com.tornerix.android.tv.ui.adapter.RecordAdapter;

import app.codec.alpha.StorageHelper;
import app.codec5.ConfigManager;
import app.downloader.VideoDownloadController;

import crash.ErrorUtils;

import java.io.File;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values outside 0 to 3 all reach the crash-details branch in onClick.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((ActivityHolder) target).activity.finish();
                return;
            case 1:
                // The adapter's lists are emptied before the file cleanup. setEditMode and refresh
                // run after the try block, so the screen is reset even if the cleanup throws.
                DownloadAdapter downloadAdapter = ((DownloadActivity) target).adapter;
                downloadAdapter.items.clear();
                downloadAdapter.selected.clear();
                Download.clear();
                VideoDownloadController controller = VideoDownloadController.getInstance();
                // The Video/Download folder is deleted only when StorageHelper.context is set.
                // Then the controller's tasks and items are cleared and message 101 is posted to
                // its handler. Any Exception here is logged and not rethrown.
                try {
                    Context context = StorageHelper.context;
                    if (context != null) {
                        StorageHelper.deleteFiles(new File(context.getExternalFilesDir("Video"), "Download"));
                    }
                    controller.tasks.clear();
                    controller.items.clear();
                    controller.handler.obtainMessage(101).sendToTarget();
                } catch (Exception e) {
                    Log.w("video_downloader", "clearVideoCacheDir failed, exception = " + e.getMessage());
                }
                downloadAdapter.setEditMode(false);
                downloadAdapter.refresh();
                Download.clear();
                return;
            case 2:
                // The history list is cleared and redrawn before the stored records are deleted.
                RecordAdapter historyAdapter = ((HistoryActivity) target).adapter;
                historyAdapter.items.clear();
                historyAdapter.setEditMode(false);
                historyAdapter.refresh();
                // History is deleted only for the id from ConfigManager.getId(), whereas case 3
                // removes every Keep entry.
                History.delete(ConfigManager.getId());
                return;
            case 3:
                // The order matches case 2: the list is emptied and leaves edit mode before
                // Keep.deleteAll removes the stored entries.
                RecordAdapter keepAdapter = ((KeepActivity) target).adapter;
                keepAdapter.items.clear();
                keepAdapter.setEditMode(false);
                keepAdapter.refresh();
                Keep.deleteAll();
                return;
            default:
                // Error details are read from the activity's intent and put on the clipboard under
                // a labelled plain-text clip, then a short toast is shown. If no clipboard service
                // is returned, nothing is copied or shown.
                DefaultErrorActivity activity = (DefaultErrorActivity) target;
                String details = ErrorUtils.getErrorDetails(activity, activity.getIntent());
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), details));
                    Toast.makeText(activity, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
