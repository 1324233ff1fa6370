/*
 * Runs RtpPacketLoader.load on a background thread and feeds it hand-built RTP datagrams from a
 * loopback socket. startLoad waits for the ready callback, which hands over the transport header
 * and the RtpDataChannel the loader opened, and send then addresses packets to that channel's
 * port. The payload callback records track id, computed time in microseconds and payload text, so
 * the assertions check both delivery and how RTP timestamps map to time. Both tests finish by
 * checking that the channel was closed (port -1), once after cancellation and once after a parse
 * failure.
 */
package rtp.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.strings.delta.ParserException;

import com.bumptech.glide.MergedDefaults;

import helpers.SharedHelpers;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RtpPacketLoaderTest {

    /**
     * Written on the loader thread and read on the test thread, hence the concurrent list and the
     * atomic references.
     */
    private final List<String> payloads = new CopyOnWriteArrayList<>();
    private final AtomicReference<String> header = new AtomicReference<>();
    private final AtomicReference<Throwable> failure = new AtomicReference<>();
    private RtpDataChannel channel;
    private DatagramSocket sender;
    private Thread loading;

    @Before
    public void setUp() throws Exception {
        // The static host is pointed at loopback for these tests and restored in tearDown, because
        // static state outlives each test instance.
        SharedHelpers.incomingHost = "127.0.0.1";
        sender = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    }

    @After
    public void tearDown() throws Exception {
        SharedHelpers.incomingHost = "0.0.0.0";
        sender.close();
    }

    private RtpPacketLoader startLoad() throws Exception {
        final RtpPacketLoader loader = new RtpPacketLoader(3, new RtpSession(90000),
                (transportHeader, readyChannel) -> {
                    header.set(transportHeader);
                    channel = readyChannel;
                },
                (trackId, timeUs, payload) -> payloads.add(trackId + "@" + timeUs + ":" + new String(payload, StandardCharsets.US_ASCII)),
                new MergedDefaults());
        // RTP timestamp 1000 is pinned to 5000000 us; every payload time below is derived from
        // this anchor.
        loader.nextRtpTimestamp = 1000;
        loader.pendingSeek = 5000000;
        loading = new Thread(() -> {
            try {
                loader.load();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        loading.start();
        // Polls up to 500 times 10 ms; idling the main looper lets work the loader posts there
        // run, and the ready callback is what fills header.
        for (int i = 0; i < 500 && header.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return loader;
    }

    private void send(int firstByte, long timestamp, String payload) throws Exception {
        // A minimal 12-byte RTP header followed by the ASCII payload; the sequence number and SSRC
        // bytes stay zero.
        byte[] packet = new byte[12 + payload.length()];
        // The top two bits of the first byte hold the RTP version: 0x80 gives version 2, 0x40
        // gives version 1.
        packet[0] = (byte) firstByte;
        packet[1] = 96;
        for (int i = 0; i < 4; i++) {
            // The timestamp goes big-endian into bytes 4 to 7, e.g. i = 0 stores bits 24 to 31 in
            // byte 4.
            packet[4 + i] = (byte) (timestamp >> (24 - 8 * i));
        }
        System.arraycopy(payload.getBytes(StandardCharsets.US_ASCII), 0, packet, 12, payload.length());
        sender.send(new DatagramPacket(packet, packet.length, InetAddress.getLoopbackAddress(), channel.getLocalPort()));
    }

    @Test
    public void handsOnPayloadsFromTheSeekUntilCancelledThenClosesItsChannel() throws Exception {
        RtpPacketLoader loader = startLoad();
        int port = channel.getLocalPort();
        // The channel's port is even, and the header lists the odd port after it beside it.
        assertEquals(0, port % 2);
        assertEquals("RTP/AVP;unicast;client_port=" + port + "-" + (port + 1), header.get());

        send(0x80, 1000, "ab");
        send(0x80, 1000 + 45000, "cd");
        for (int i = 0; i < 500 && payloads.size() < 2; i++) {
            Thread.sleep(10);
        }
        loader.cancelLoad();
        // Sent after cancelLoad so that a read waiting on the socket has a datagram to return;
        // only the first two payloads are checked.
        send(0x80, 1000 + 90000, "ef");
        loading.join(5000);

        assertNull(failure.get());
        assertEquals("3@5000000:ab", payloads.get(0));
        // With a 90000 Hz clock, 45000 ticks past the anchor is 0.5 s, so 5000000 + 500000 gives
        // 5500000 us.
        assertEquals("3@5500000:cd", payloads.get(1));
        // After the cancelled load, pendingSeek no longer holds 5000000 but Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, loader.pendingSeek);
        assertNull(loader.dataSource);
        assertEquals(-1, channel.getLocalPort());
    }

    @Test
    public void aPacketThatIsNotRtpFailsTheLoadAndClosesTheChannel() throws Exception {
        startLoad();
        // Version 1 in the first byte makes this datagram invalid RTP, which ends load with a
        // ParserException before any payload is handed on.
        send(0x40, 0, "xx");
        loading.join(5000);
        assertTrue(failure.get() instanceof ParserException);
        assertTrue(payloads.isEmpty());
        assertEquals(-1, channel.getLocalPort());
    }
}
