/*
 * Looks up the video screen's views once, at construction, and groups them the way the layout
 * nests them. The overlay is bound through PlayerViewBinding, while the control bar and info panel
 * get their own holder classes. Action is built inside Control, so control.action reaches the
 * refresh, player, speed, reset, opening and ending buttons.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.ui.custom.PlayerView;

import app.util.PlayerViewBinding;

/**
 * The video screen's layout: the players, their overlay, the controls and the info panel.
 */
public final class ActivityVideoBinding extends ActivityBinding {

    public final PlayerView primaryPlayer;
    public final PlayerView secondaryPlayer;
    public final PlayerViewBinding widget;
    public final Control control;
    public final Info info;
    public final TextView content;

    public ActivityVideoBinding(View root) {
        super(root);
        primaryPlayer = root.findViewById(R.id.primaryPlayer);
        secondaryPlayer = root.findViewById(R.id.secondaryPlayer);
        // The overlay view is handed to PlayerViewBinding.bind rather than looked up view by view
        // here.
        widget = PlayerViewBinding.bind(root.findViewById(R.id.widget));
        control = new Control(root.findViewById(R.id.control));
        info = new Info(root.findViewById(R.id.info));
        content = root.findViewById(R.id.content);
    }

    public static final class Control {

        /**
         * The bar's own view is kept so the whole control bar can be reached from this holder.
         */
        public final View root;
        public final TextView title;
        public final Action action;

        Control(View root) {
            this.root = root;
            // Searched under the control bar's view, not the screen root, so only a title inside
            // the bar is found.
            title = root.findViewById(R.id.title);
            action = new Action(root.findViewById(R.id.action));
        }
    }

    public static final class Action {

        public final TextView refresh;
        public final TextView player;
        public final TextView speed;
        public final TextView reset;
        public final TextView opening;
        public final TextView ending;

        /**
         * Each id is searched only inside the action view, so a view with the same id elsewhere on
         * the screen is never picked up.
         */
        Action(View root) {
            refresh = root.findViewById(R.id.refresh);
            player = root.findViewById(R.id.player);
            speed = root.findViewById(R.id.speed);
            reset = root.findViewById(R.id.reset);
            opening = root.findViewById(R.id.opening);
            ending = root.findViewById(R.id.ending);
        }
    }

    public static final class Info {

        public final ImageView artwork;

        Info(View root) {
            artwork = root.findViewById(R.id.artwork);
        }
    }
}
