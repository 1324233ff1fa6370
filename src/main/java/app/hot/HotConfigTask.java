/*
 * Runs one of two config jobs as a task, chosen by mode. Mode 1 works in run(): it reloads the
 * Config through ConfigManager, saves it and passes it to the host with a localized message. Mode
 * 0 works only on an HTTP response, parsing its body into the host's hotWords. Any other mode does
 * nothing in either method.
 */
package app.hot;

import app.codec5.ConfigManager;
import app.image.StringResources;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.bean.Config;
import com.tornerix.android.tv.bean.Hot;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import task.BaseTask;

public final class HotConfigTask extends BaseTask {

    public final HotConfigHost callback;
    public final int mode;

    public HotConfigTask(HotConfigHost callback, int mode) {
        super(12);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                Config config = ConfigManager.instance.getConfig().json("").save();
                // An empty config is not passed on, so the host keeps whatever it already had.
                if (!config.isEmpty()) {
                    this.callback.onConfigRefreshed(config, StringResources.getString(R.string.config_refreshed));
                }
                return;
            default:
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (mode) {
            case 0: {
                // The whole body is read into one string. A read failure is passed on as
                // IOException.
                // The previous list is replaced, not merged.
                this.callback.hotWords = Hot.get(response.body().string());
                return;
            }
            default:
        }
    }
}
