package input;

import datasource.DataSourceException;

import rtp.stream.RtpDataChannel;

/**
 * The input an extractor reads: an open channel, from position on, of length bytes (-1: unknown).
 */
public final class ChannelInput {

    private final RtpDataChannel channel;

    public ChannelInput(RtpDataChannel channel, long position, long length) {
        this.channel = channel;
    }

    public int read(byte[] buffer, int offset, int length) throws DataSourceException {
        return channel.read(buffer, offset, length);
    }
}
