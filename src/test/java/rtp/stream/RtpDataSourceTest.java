/*
 * Exercises RtpDataSource against real loopback UDP sockets under Robolectric. The first test
 * follows one source from before open (no port, no transport header), through open and reading a
 * single five-byte datagram in two calls, to a timed-out read giving -1 and a close that also
 * closes its attached fallback. The second test checks that a failed bind and a read on a closed
 * socket both end in UdpDataSourceException with reason 2001.
 */
package rtp.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.net.Uri;

import datasource.DataSpec;
import datasource.UdpDataSourceException;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtpDataSourceTest {

    /**
     * Port 0 in the URI lets the system pick any free port, so the tests never depend on a fixed
     * number.
     */
    private static DataSpec loopback(int port) {
        return new DataSpec(Uri.parse("rtp://127.0.0.1:" + port));
    }

    @Test
    public void readsDatagramsOnItsPortAndClosesWithItsFallback() throws Exception {
        RtpDataSource source = new RtpDataSource();
        RtpDataSource fallback = new RtpDataSource();
        assertEquals(-1, source.getLocalPort());
        try {
            source.getTransportHeader();
            fail("header without a socket");
        } catch (IllegalStateException expected) {
        }

        // open reports -1 rather than a byte length for this stream.
        assertEquals(-1L, source.open(loopback(0)));
        fallback.open(loopback(0));
        // The fallback is attached only after both sources are open; closing source is expected to
        // close it as well, which the last assertion checks.
        source.fallbackSource = fallback;
        int port = source.getLocalPort();
        assertEquals(15000, source.packetSource.socket.getSoTimeout());
        // The header names the bound port and the one after it, e.g. port 40000 gives
        // client_port=40000-40001.
        assertEquals("RTP/AVP;unicast;client_port=" + port + "-" + (port + 1), source.getTransportHeader());

        try (DatagramSocket sender = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            byte[] data = {1, 2, 3, 4, 5};
            sender.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
        }
        byte[] buffer = new byte[8];
        assertEquals(3, source.read(buffer, 0, 3));
        // The second call asks for 8 bytes but gets the 2 left over from the same datagram, so
        // leftovers are returned before a new packet is awaited; the trailing zeros show nothing
        // past them was written.
        assertEquals(2, source.read(buffer, 3, 8));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 0, 0, 0}, buffer);

        // Nothing arrives within the read timeout (reason 2002): the end of input.
        source.packetSource.socket.setSoTimeout(50);
        assertEquals(-1, source.read(buffer, 0, 8));

        source.close();
        assertEquals(-1, source.getLocalPort());
        assertNull(fallback.packetSource.socket);
    }

    @Test
    public void failuresOtherThanTimeoutPropagate() throws Exception {
        RtpDataSource first = new RtpDataSource();
        first.open(loopback(0));
        RtpDataSource second = new RtpDataSource();
        try {
            // Binding to the port first already holds must fail at open.
            second.open(loopback(first.getLocalPort()));
            fail("opened a port in use");
        } catch (UdpDataSourceException e) {
            assertEquals(2001, e.reason);
        }
        // Closing the socket underneath the source makes the next read fail with an error that is
        // not a timeout, so it is thrown rather than turned into -1.
        first.packetSource.socket.close();
        try {
            first.read(new byte[8], 0, 8);
            fail("read a closed socket");
        } catch (UdpDataSourceException e) {
            assertEquals(2001, e.reason);
        }
        first.close();
    }
}
