package rtp.stream;

import datasource.DataSourceException;

/**
 * Makes the open channel for a track.
 */
public interface RtpDataChannelFactory {

    RtpDataChannel openChannel(int trackId) throws DataSourceException;

    /** The factory to use when this one's channels receive nothing. */
    RtpDataChannelFactory fallbackFactory();
}
