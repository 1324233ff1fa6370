package app.binding;

import android.view.View;

/**
 * A bound layout that hands out its root view.
 */
public interface RootViewProvider {

    View getRoot();
}
