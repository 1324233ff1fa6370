package output;

/**
 * Receives the samples of one track.
 */
public interface TrackTarget {
}
