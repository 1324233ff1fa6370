package binding;

import android.view.View;

/**
 * A screen's inflated layout; subclasses hold the views the screen reaches.
 */
public class ActivityBinding {

    public final View root;

    public ActivityBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
