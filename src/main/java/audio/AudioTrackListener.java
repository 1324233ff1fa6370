package audio;

import app.ui.dialog.TrackMetrics;

/**
 * Hears that an AudioTrack handed to TrackReleaser has been released.
 */
public interface AudioTrackListener {

    void onAudioTrackReleased(TrackMetrics metrics);
}
