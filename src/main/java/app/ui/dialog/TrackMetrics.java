package app.ui.dialog;

/**
 * What a released AudioTrack was set up with, handed back to its AudioTrackListener once the
 * track is released.
 */
public final class TrackMetrics {
}
