package rtp.stream;

/**
 * Receives the RTP packets that the RTSP connection carries interleaved for a channel.
 */
public interface RequestSpec {

    void onInterleavedData(byte[] packet);
}
