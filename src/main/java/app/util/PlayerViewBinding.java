package app.util;

import app.binding.RootViewProvider;

import app.strings.primary.ProgressOptions;

import app.ui.PlayerHost;

import app.ui.listener.ProgressListener;

import app.strings.senary.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornerix.android.ab.R;

/**
 * Holds the player overlay views; getRoot casts root, so root must be a RelativeLayout or null.
 */
public final class PlayerViewBinding implements RootViewProvider {

    /**
     * Fields are typed Object so the second constructor can store listeners and options in the
     * same slots as views.
     */
    public Object root;
    public Object duration;
    public final Object clock;
    public final Object netspeed;
    public final Object progress;
    public Object size;
    public Object title;
    public final Object titleLayout;

    public PlayerViewBinding(RelativeLayout rootView, TextView clock, TextView duration, TextView netspeed, ProgressBar progress, TextView size, TextView title, LinearLayout titleLayout) {
        this.root = rootView;
        this.clock = clock;
        this.duration = duration;
        this.netspeed = netspeed;
        this.progress = progress;
        this.size = size;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    /**
     * Here root, duration, size and title stay null, so getRoot returns null for a binding built
     * this way.
     */
    public PlayerViewBinding(PlayerHost callback) {
        this.netspeed = new ProgressListener(this);
        this.titleLayout = new ControlListener(this);
        this.clock = callback;
        ProgressOptions options = new ProgressOptions(3, false);
        options.target = null;
        options.source = null;
        options.owner = null;
        options.payload = null;
        options.setActive(false);
        this.progress = options;
    }

    /**
     * i always holds the ID being looked up, so the exception names the first view that was
     * missing. The root view must be a RelativeLayout, or the cast throws ClassCastException.
     */
    public static PlayerViewBinding bind(View view) {
        int i = R.id.clock;
        TextView textView = (TextView) ViewFinder.findRequiredView(view, R.id.clock);
        if (textView != null) {
            i = R.id.duration;
            TextView textView2 = (TextView) ViewFinder.findRequiredView(view, R.id.duration);
            if (textView2 != null) {
                i = R.id.netspeed;
                TextView textView3 = (TextView) ViewFinder.findRequiredView(view, R.id.netspeed);
                if (textView3 != null) {
                    i = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findRequiredView(view, R.id.progress);
                    if (progressBar != null) {
                        i = R.id.size;
                        TextView textView4 = (TextView) ViewFinder.findRequiredView(view, R.id.size);
                        if (textView4 != null) {
                            // This ID comes from a different R class than the other views.
                            i = com.p2p.R.id.title;
                            TextView textView5 = (TextView) ViewFinder.findRequiredView(view, com.p2p.R.id.title);
                            if (textView5 != null) {
                                i = R.id.titleLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findRequiredView(view, R.id.titleLayout);
                                if (linearLayout != null) {
                                    return new PlayerViewBinding((RelativeLayout) view, textView, textView2, textView3, progressBar, textView4, textView5, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return (RelativeLayout) this.root;
    }
}
