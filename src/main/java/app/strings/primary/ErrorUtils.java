package app.strings.primary;

import app.ui.dialog.TrackMetrics;

import audio.AudioTrackListener;

/**
 * A callback posted back to the thread that asked for it. Kind 4 tells the listener that its
 * audio track has been released.
 */
public final class ErrorUtils implements Runnable {

    public final AudioTrackListener listener;
    public final TrackMetrics metrics;
    public final int kind;

    public ErrorUtils(AudioTrackListener listener, TrackMetrics metrics, int kind) {
        this.listener = listener;
        this.metrics = metrics;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                listener.onAudioTrackReleased(metrics);
                return;
            default:
        }
    }
}
