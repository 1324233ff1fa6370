package app.hot;

import app.log.ErrorUtils;

import com.tornerix.android.tv.bean.Config;

import java.util.Collections;
import java.util.List;

/**
 * Holds the hot words that HotConfigTask fetched, and shows its config refresh.
 */
public class HotConfigHost {

    public volatile List<String> hotWords = Collections.emptyList();

    public void onConfigRefreshed(Config config, String message) {
        ErrorUtils.show(message);
    }
}
