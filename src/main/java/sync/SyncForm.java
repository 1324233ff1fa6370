/*
 * Callers fill body and set type, then call show(). show() reads the known devices once and lists
 * their names. A click dismisses the dialog and passes the chosen Device to send(), which posts
 * asynchronously through OkHttp. The outcome is reported by ErrorUtils toasts.
 */
package sync;

import android.app.Activity;
import android.content.DialogInterface;

import app.net.client.HttpClientHelper;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.bean.Device;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Response;

import ui.ErrorUtils;
import ui.dialog.MaterialAlertDialogBuilder;

/**
 * A form of data to sync to another device running the program: show() lets the user pick one of
 * the known devices and posts the form to its address at /sync, with the type as a query
 * parameter.
 */
public final class SyncForm {

    /**
     * Shared by every send from this instance; build() at send time takes whatever fields were
     * added by then.
     */
    public final FormBody.Builder body = new FormBody.Builder();
    public String type;

    public void show(Activity activity) {
        // This final list is captured by the click listener, so which indexes the same device
        // whose name was shown.
        final List<Device> devices = Device.getAll();
        if (devices.isEmpty()) {
            ErrorUtils.show(R.string.sync_no_device);
            return;
        }
        CharSequence[] names = new CharSequence[devices.size()];
        for (int i = 0; i < names.length; i++) names[i] = devices.get(i).name;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(R.string.sync);
        builder.setItemList(names, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                send(devices.get(which));
            }
        });
        builder.show();
    }

    private void send(Device device) {
        HttpUrl url = HttpUrl.get(device.ip).newBuilder().addPathSegment("sync").addQueryParameter("type", type).build();
        HttpClientHelper.newPostCall(HttpClientHelper.getClient(), url.toString(), body.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Runs on an OkHttp thread, and ErrorUtils posts to the main thread. Any non-2xx
                // answer counts as failed, and the response is closed to free its connection.
                ErrorUtils.show(response.isSuccessful() ? R.string.sync_done : R.string.sync_failed);
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Connection and I/O errors, including cancellation, take this path.
                ErrorUtils.show(R.string.sync_failed);
            }
        });
    }
}
