package task;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * A task the program runs on a thread or hands to an HTTP call as its callback; a failed call
 * is only logged.
 */
public abstract class BaseTask implements Runnable, Callback {

    public final int type;

    public BaseTask(int type) {
        this.type = type;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }
}
