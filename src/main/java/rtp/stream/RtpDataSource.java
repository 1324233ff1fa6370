/*
 * Receives RTP packets over unicast UDP by passing work to a UdpDataSource, and describes its own
 * socket to the peer through a transport header built from the bound local port. open and read go
 * straight to the packet source: open reports length -1, and read turns one exception reason into
 * end of input. The port is only known while the packet source holds a socket, so
 * getTransportHeader has to come after that socket exists. close also closes fallbackSource when
 * one is set.
 */
package rtp.stream;

import common.Checks;

import datasource.DataSpec;
import datasource.TransferListener;
import datasource.UdpDataSource;
import datasource.UdpDataSourceException;

import android.net.Uri;

import androidx.lifecycle.TextJoins;

import com.google.common.primitives.Ints;

import java.net.DatagramSocket;
import java.util.Collections;
import java.util.Map;

public final class RtpDataSource implements RtpDataChannel {

    public final UdpDataSource packetSource;
    public RtpDataSource fallbackSource;

    public RtpDataSource() {
        // Ints.checkedCast throws IllegalArgumentException only for values outside int range,
        // which 15000 is not.
        this.packetSource = new UdpDataSource(Ints.checkedCast(15000L));
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.packetSource.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        packetSource.close();
        // fallbackSource is optional; when it is null, only the packet source needs closing.
        if (fallbackSource != null) {
            fallbackSource.close();
        }
    }

    @Override
    public final RequestSpec getRequestSpec() {
        return null;
    }

    @Override
    public final Uri getUri() {
        return this.packetSource.uri;
    }

    @Override
    public final int getLocalPort() {
        DatagramSocket datagramSocket = this.packetSource.socket;
        int localPort = -1;
        if (datagramSocket != null) {
            localPort = datagramSocket.getLocalPort();
        }
        return localPort;
    }


    @Override
    public final boolean isPacketBased() {
        return true;
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSourceException {
        this.packetSource.open(dataSpec);
        return -1L;
    }

    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final String getTransportHeader() {
        int localPort = getLocalPort();
        // Fails while no socket is bound, because the header needs a real port; the pair it
        // advertises is the port and the next one, for example 5000 and 5001.
        Checks.checkState(localPort != -1);
        return TextJoins.join(
                localPort, "RTP/AVP;unicast;client_port=", "-", localPort + 1);
    }

    @Override
    public final int read(byte[] buffer, int offsetBytes, int readLength) throws UdpDataSourceException {
        try {
            return this.packetSource.read(buffer, offsetBytes, readLength);
        } catch (UdpDataSourceException e) {
            // Reason 2002 is reported as -1, end of input; any other reason propagates to the
            // caller.
            if (e.reason == 2002) {
                return -1;
            }
            throw e;
        }
    }
}
