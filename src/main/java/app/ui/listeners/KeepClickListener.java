/*
 * Handles clicks on two KeepActivity buttons, chosen by id: 0 opens a sync form carrying the kept
 * items, and any other id runs the delete flow through the activity's adapter. The adapter's
 * delete flag decides between asking for confirmation and entering delete mode.
 */
package app.ui.listeners;

import android.view.View;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.bean.Device;
import com.tornerix.android.tv.bean.Keep;
import com.tornerix.android.tv.ui.activity.KeepActivity;
import com.tornerix.android.tv.ui.adapter.KeepAdapter;

import alert.ErrorDialog;
import app.dialog.DialogClickListener;
import sync.SyncForm;
import ui.dialog.MaterialAlertDialogBuilder;

import okhttp3.FormBody;

public final class KeepClickListener implements View.OnClickListener {

    public final int id;
    public final KeepActivity activity;

    public KeepClickListener(KeepActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The form carries the device description plus the kept VOD entries and stored
                // config URLs serialized with the app's shared Gson, and it is typed "keep" before
                // it is shown over the activity.
                SyncForm syncForm = new SyncForm();
                String device = Device.get().toString();
                FormBody.Builder builder = syncForm.body;
                builder.add("device", device);
                builder.add("targets", App.instance.gson.toJson(Keep.getVod()));
                builder.add("configs", App.instance.gson.toJson(Config.findUrls()));
                syncForm.type = "keep";
                syncForm.show(activity);
                return;
            default:
                KeepAdapter adapter = activity.adapter;
                // Already in delete mode, a press asks for confirmation: the positive button
                // passes to DialogClickListener with id 3, and the negative button has a null
                // listener.
                if (adapter.delete) {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                    dialogBuilder.setTitle(R.string.dialog_delete_record);
                    ErrorDialog params = dialogBuilder.params;
                    // The message text is read through the builder's stored context.
                    params.message = params.context.getText(R.string.dialog_delete_keep);
                    dialogBuilder.addNegativeButton(null).addPositiveButton(R.string.dialog_positive, new DialogClickListener(activity, 3)).show();
                    return;
                }
                // With items present, the press enters delete mode. With none, the delete button
                // is hidden.
                if (adapter.items.size() > 0) {
                    activity.adapter.setDelete(true);
                    return;
                } else {
                    activity.binding.delete.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
