package app.util;

import app.ui.PlayerHost;

/**
 * Posted by the host to hide its controls.
 */
public final class ControlListener implements Runnable {

    private final PlayerViewBinding binding;

    public ControlListener(PlayerViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        ((PlayerHost) binding.clock).hideControl();
    }
}
