package core;

import android.app.Activity;

/**
 * The platform activity that the program's screens build on; it holds the screen's permission
 * request and hands it the answer.
 */
public abstract class CoreActivity extends Activity {

    private final RequestHelper requestHelper = new RequestHelper();

    public final RequestHelper getRequestHelper() {
        return requestHelper;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requestHelper.onRequestPermissionsResult(requestCode, grantResults);
    }
}
