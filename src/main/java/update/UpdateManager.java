package update;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.net.client.HttpClientHelper;
import app.ui.BaseActivity;
import app.ui.dialog.MultiTaskRunnable;

import binding.TextBinding;

import com.bumptech.glide.Settings;
import com.tornerix.android.tv.App;

/**
 * Asks the update source (the "update" setting: a URL whose JSON answer names the newest
 * version's code, name, description and URL) whether there is a version newer than this one, and
 * offers it in the update dialog (MultiTaskRunnable task 1). Confirm opens the new version's URL,
 * cancel closes the dialog.
 */
public final class UpdateManager {

    public static final UpdateManager instance = new UpdateManager();

    public TextBinding binding;
    public Dialog dialog;
    private Update update;

    static class Update {
        int code;
        String name;
        String desc;
        String url;
    }

    // Without an update source nothing is asked.
    public void check(BaseActivity activity) {
        String source = Settings.getString("update", "");
        if (source.isEmpty()) return;
        new Thread(() -> {
            try {
                Update latest = App.instance.gson.fromJson(HttpClientHelper.fetchString(source), Update.class);
                if (latest == null || latest.code <= activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode) return;
                update = latest;
                activity.runOnUiThread(new MultiTaskRunnable(this, activity, latest.name, latest.desc, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void confirm(View view) {
        dialog.dismiss();
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void cancel() {
        dialog.dismiss();
    }
}
