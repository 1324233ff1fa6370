package output;

/**
 * Receives the tracks and seek table that an extractor finds.
 */
public interface OutputTarget {

    TrackTarget openTrack(int id, int type);

    void finishTracks();

    void setSeekTable(SeekTable seekTable);
}
