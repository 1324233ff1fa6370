package rtp.stream;

import android.net.Uri;

import datasource.DataSourceException;
import datasource.DataSpec;
import datasource.TransferListener;

import java.io.Closeable;
import java.util.Map;

/**
 * A channel that RTP packets of one track arrive on.
 */
public interface RtpDataChannel extends Closeable {

    void addTransferListener(TransferListener transferListener);

    @Override
    void close();

    /** What receives the channel's data from the RTSP connection, or null when none does. */
    RequestSpec getRequestSpec();

    Uri getUri();

    int getLocalPort();

    /** Whether each read returns bytes of one packet only. */
    boolean isPacketBased();

    long open(DataSpec dataSpec) throws DataSourceException;

    Map getResponseHeaders();

    /** The Transport header that asks the server to send to this channel. */
    String getTransportHeader();

    /** Bytes read, or -1 when the input has ended. */
    int read(byte[] buffer, int offsetBytes, int readLength) throws DataSourceException;
}
