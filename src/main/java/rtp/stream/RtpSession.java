package rtp.stream;

/**
 * A track of an RTSP session.
 */
public final class RtpSession {

    /** The track's payload format, given by its RTP clock rate in Hz (90000 for video). */
    public final int payloadFormat;

    public RtpSession(int payloadFormat) {
        this.payloadFormat = payloadFormat;
    }
}
