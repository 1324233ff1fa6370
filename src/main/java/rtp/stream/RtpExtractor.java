package rtp.stream;

import app.strings.delta.ParserException;

import datasource.DataSourceException;

import java.util.Arrays;

/**
 * Parses the RTP packets of one track and hands each payload on with its time.
 */
public final class RtpExtractor {

    private final int clockRate;
    private final int trackId;
    private final byte[] packet = new byte[65507];
    private stats.StatsReporter output;
    private boolean hasBase;
    private long baseTimestamp;
    private long baseTimeUs;

    public RtpExtractor(int clockRate, int trackId) {
        this.clockRate = clockRate;
        this.trackId = trackId;
    }

    public void init(stats.StatsReporter output) {
        this.output = output;
    }

    /** The packet with RTP timestamp nextRtpTimestamp is played at timeUs; later ones follow it. */
    public void seek(long nextRtpTimestamp, long timeUs) {
        baseTimestamp = nextRtpTimestamp;
        baseTimeUs = timeUs;
        hasBase = true;
    }

    /** Reads one packet: -1 at the end of input, else 0. */
    public int read(input.ChannelInput input, parsing.PositionHolder position)
            throws DataSourceException, ParserException {
        int length = input.read(packet, 0, packet.length);
        if (length == -1) {
            return -1;
        }
        if (length == 0) {
            return 0;
        }
        if (length < 12 || (packet[0] & 0xC0) != 0x80) {
            throw new ParserException("Not an RTP version 2 packet");
        }
        int start = 12 + 4 * (packet[0] & 0x0F);
        if ((packet[0] & 0x10) != 0 && start + 4 <= length) {
            start += 4 + 4 * (((packet[start + 2] & 0xFF) << 8) | (packet[start + 3] & 0xFF));
        }
        int end = (packet[0] & 0x20) != 0 ? length - (packet[length - 1] & 0xFF) : length;
        if (start > end) {
            throw new ParserException("RTP packet shorter than its header");
        }
        long timestamp = ((packet[4] & 0xFFL) << 24) | ((packet[5] & 0xFF) << 16)
                | ((packet[6] & 0xFF) << 8) | (packet[7] & 0xFF);
        if (!hasBase) {
            seek(timestamp, 0);
        }
        // The 32-bit timestamp wraps, so the distance to the base is taken as a signed int.
        long ticks = (int) (timestamp - baseTimestamp);
        long timeUs = baseTimeUs + ticks * 1000000L / clockRate;
        output.onPayload(trackId, timeUs, Arrays.copyOfRange(packet, start, end));
        return 0;
    }
}
