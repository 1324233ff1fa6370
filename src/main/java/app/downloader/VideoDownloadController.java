package app.downloader;

import android.os.Handler;
import android.os.Looper;

import app.codec.alpha.StorageHelper;
import app.task.DownloadTask;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Download;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The program's one download controller: the running tasks by URL, the downloads it shows, and
 * the main-thread handler its messages go to.
 */
public final class VideoDownloadController {

    private static VideoDownloadController instance;

    public final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    public final List<Download> items = new CopyOnWriteArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    private VideoDownloadController() {
        StorageHelper.context = App.instance;
    }

    public static synchronized VideoDownloadController getInstance() {
        if (instance == null) instance = new VideoDownloadController();
        return instance;
    }
}
