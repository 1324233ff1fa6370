package app.text4;

import android.os.Handler;
import android.os.Looper;

import app.http.net.ParseCallback;
import app.net.client.HttpClientHelper;
import app.ui.dialog.MultiTaskRunnable;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Parse;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

/**
 * Turns a page URL into a playable one: every Parse is asked at once, each on its own thread
 * (MultiTaskRunnable task 2), and the first answer with a URL goes to the callback on the main
 * thread, after which the worker finishes (task 3).
 */
public class ParseWorker {

    public ParseCallback callback;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean done = new AtomicBoolean();

    public ParseWorker(ParseCallback callback) {
        this.callback = callback;
    }

    public void start(String input, List<Parse> parses) {
        CountDownLatch latch = new CountDownLatch(parses.size());
        for (Parse parse : parses) executor.execute(new MultiTaskRunnable(this, latch, parse, input, 2));
        // Once every Parse has ended without a URL, the callback hears of it with null names.
        executor.execute(() -> {
            try {
                latch.await();
                deliver(null, null, Collections.emptyMap());
            } catch (InterruptedException ignored) {
            }
        });
    }

    // Asks the Parse at its URL followed by the input; its JSON answer holds the playable URL
    // under "url". A failed call or an answer that is no JSON object throws. With report set, an
    // answer without a URL is handed on too.
    public void parse(Parse parse, String input, boolean report) throws IOException {
        try (Response response = HttpClientHelper.newRequestCall(parse.url + input).execute()) {
            Map map = App.instance.gson.fromJson(response.body().string(), Map.class);
            Object url = map.get("url");
            if (url != null || report) deliver(parse.name, url == null ? null : url.toString(), map);
        }
    }

    // Only the first result is handed on.
    private void deliver(String key, String value, Map map) {
        if (done.compareAndSet(false, true)) handler.post(new MultiTaskRunnable(this, map, key, value, 3));
    }

    // Ends the worker: Parses still being asked are interrupted.
    public void finish() {
        executor.shutdownNow();
    }
}
