/*
 * Holds either a set of views found in an inflated layout or, through the second constructor, a
 * host callback together with listener and option objects built around this binding. bind looks up
 * each required view by ID in a fixed order. It builds the binding only when all seven are found;
 * otherwise it throws with the resource name of the first view it could not find. getRoot returns
 * the stored root cast to RelativeLayout.
 */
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

public final class PlayerViewBinding implements RootViewProvider {

    /**
     * The fields are typed Object so the two constructors can store different kinds of values in
     * them, and code reading them must know which constructor ran.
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
     * root, duration, size and title are never assigned here and stay null, so getRoot returns
     * null for a binding built this way.
     */
    public PlayerViewBinding(PlayerHost callback) {
        // Both listeners receive this binding while it is still being constructed, before clock
        // and progress have been assigned.
        this.netspeed = new ProgressListener(this);
        this.titleLayout = new ControlListener(this);
        this.clock = callback;
        // The options are created with 3 and false. Their four reference fields are then cleared
        // and they are set inactive before being stored in progress.
        ProgressOptions options = new ProgressOptions(3, false);
        options.target = null;
        options.source = null;
        options.owner = null;
        options.payload = null;
        options.setActive(false);
        this.progress = options;
    }

    /**
     * id always holds the ID being looked up, so the exception names the first view that was
     * missing. The root view must be a RelativeLayout, or the cast throws ClassCastException.
     */
    public static PlayerViewBinding bind(View view) {
        int id = R.id.clock;
        TextView clock = (TextView) ViewFinder.findRequiredView(view, R.id.clock);
        if (clock != null) {
            id = R.id.duration;
            TextView duration = (TextView) ViewFinder.findRequiredView(view, R.id.duration);
            if (duration != null) {
                id = R.id.netspeed;
                TextView netspeed = (TextView) ViewFinder.findRequiredView(view, R.id.netspeed);
                if (netspeed != null) {
                    id = R.id.progress;
                    ProgressBar progress = (ProgressBar) ViewFinder.findRequiredView(view, R.id.progress);
                    if (progress != null) {
                        id = R.id.size;
                        TextView size = (TextView) ViewFinder.findRequiredView(view, R.id.size);
                        if (size != null) {
                            // The title ID comes from a different package's R class than the other
                            // six IDs.
                            id = com.p2p.R.id.title;
                            TextView title = (TextView) ViewFinder.findRequiredView(view, com.p2p.R.id.title);
                            if (title != null) {
                                id = R.id.titleLayout;
                                LinearLayout titleLayout = (LinearLayout) ViewFinder.findRequiredView(view, R.id.titleLayout);
                                if (titleLayout != null) {
                                    return new PlayerViewBinding((RelativeLayout) view, clock, duration, netspeed, progress, size, title, titleLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, so
        // that exception would surface instead of the NullPointerException below.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return (RelativeLayout) this.root;
    }
}
