package stats;

/**
 * Receives the payloads of a track's RTP packets.
 */
public interface StatsReporter {

    void onPayload(int trackId, long timeUs, byte[] payload);
}
