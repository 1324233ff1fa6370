package app.ui.listener;

import app.ui.PlayerHost;
import app.util.PlayerViewBinding;

/**
 * Posted by the host to update its overlay.
 */
public final class ProgressListener implements Runnable {

    private final PlayerViewBinding binding;

    public ProgressListener(PlayerViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        ((PlayerHost) binding.clock).updateProgress();
    }
}
