/*
 * Looks up the live screen's two player views once, at construction, so callers reach them as
 * fields.
 */
package binding;

import android.view.View;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.ui.custom.PlayerView;

/**
 * The live screen's layout: its two players.
 */
public final class ActivityLiveBinding extends ActivityBinding {

    public final PlayerView primaryPlayer;
    public final PlayerView secondaryPlayer;

    public ActivityLiveBinding(View root) {
        super(root);
        // findViewById gives null when the root holds no view with this id.
        primaryPlayer = root.findViewById(R.id.primaryPlayer);
        secondaryPlayer = root.findViewById(R.id.secondaryPlayer);
    }
}
