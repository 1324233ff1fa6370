/*
 * Receives UDP datagrams on a socket bound to the host and port of the spec's URI and hands their
 * bytes out through read calls. open must come before read, because read uses the socket it
 * creates, and close releases that socket. A datagram is received into one shared buffer,
 * listeners are told its full size once, and later reads drain it in order before the next
 * receive.
 */
package datasource;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the datagrams that arrive at a local UDP socket, bound to the host and port of the spec's
 * URI. Each read returns bytes of one datagram only.
 */
public final class UdpDataSource {

    public Uri uri;
    public DatagramSocket socket;
    private final int socketTimeoutMillis;
    private final List<TransferListener> listeners = new ArrayList<>();
    /**
     * 65507 bytes is the largest UDP payload over IPv4, so a datagram always fits whole.
     */
    private final byte[] packetBuffer = new byte[65507];
    private final DatagramPacket packet = new DatagramPacket(packetBuffer, packetBuffer.length);
    /**
     * Bytes of the current datagram not yet copied out; zero makes the next read receive a new
     * datagram.
     */
    private int packetRemaining;

    public UdpDataSource(int socketTimeoutMillis) {
        this.socketTimeoutMillis = socketTimeoutMillis;
    }

    public void addTransferListener(TransferListener listener) {
        listeners.add(listener);
    }

    public void open(DataSpec dataSpec) throws UdpDataSourceException {
        uri = dataSpec.uri;
        try {
            InetAddress address = InetAddress.getByName(uri.getHost());
            socket = new DatagramSocket(new InetSocketAddress(address, uri.getPort()));
            socket.setSoTimeout(socketTimeoutMillis);
        } catch (IOException e) {
            throw new UdpDataSourceException(e, 2001);
        }
    }

    public int read(byte[] buffer, int offset, int length) throws UdpDataSourceException {
        if (length == 0) {
            return 0;
        }
        if (packetRemaining == 0) {
            try {
                // Reset the limit first, because receive shrinks the packet's length to the last
                // datagram's size and would otherwise cut later, larger datagrams short.
                packet.setLength(packetBuffer.length);
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, 2002);
            } catch (IOException e) {
                throw new UdpDataSourceException(e, 2001);
            }
            packetRemaining = packet.getLength();
            for (TransferListener listener : listeners) {
                listener.onBytesTransferred(packetRemaining);
            }
        }
        int count = Math.min(packetRemaining, length);
        // Example: reading a 1000-byte datagram with length 400 copies from offset 0, then 400,
        // then 800 (200 bytes), leaving packetRemaining at zero.
        System.arraycopy(packetBuffer, packet.getLength() - packetRemaining, buffer, offset, count);
        packetRemaining -= count;
        return count;
    }

    public void close() {
        uri = null;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        // Clearing this makes the first read after a reopen receive a fresh datagram instead of
        // leftover bytes.
        packetRemaining = 0;
    }
}
