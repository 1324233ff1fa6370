/*
 * Builds per-track channels that receive RTP data through onInterleavedData and hand it back
 * through read. Each InterleavedChannel queues whole packets on a blocking queue as they are
 * delivered, and read drains them one at a time, copying a packet in pieces when the caller's
 * buffer is smaller. The transport header names the channel pair derived from the track id, and
 * getLocalPort reports the same even channel.
 */
package com.bumptech.glide.load.data;

import android.net.Uri;

import datasource.DataSpec;
import datasource.TransferListener;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import rtp.stream.RequestSpec;
import rtp.stream.RtpDataChannel;
import rtp.stream.RtpDataChannelFactory;

/**
 * Makes the channels for RTP that the RTSP connection carries interleaved over TCP, the fallback
 * when nothing arrives over UDP.
 */
public final class TransferRtpDataChannelFactory implements RtpDataChannelFactory {

    @Override
    public RtpDataChannel openChannel(int trackId) {
        return new InterleavedChannel(trackId);
    }

    @Override
    public RtpDataChannelFactory fallbackFactory() {
        return null;
    }

    /** A track's channel: interleaved channel 2 * trackId carries its RTP, the next one RTCP. */
    static final class InterleavedChannel implements RtpDataChannel, RequestSpec {

        private final LinkedBlockingQueue<byte[]> packets = new LinkedBlockingQueue<>();
        private final int channelId;
        /**
         * Starts empty so that packetOffset == packet.length holds and the first read polls the
         * queue.
         */
        private byte[] packet = new byte[0];
        private int packetOffset;

        InterleavedChannel(int trackId) {
            // Track 3 gives channel 6, so its transport header names interleaved=6-7.
            this.channelId = 2 * trackId;
        }

        @Override
        public void onInterleavedData(byte[] data) {
            packets.add(data);
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void close() {
            packets.clear();
        }

        @Override
        public RequestSpec getRequestSpec() {
            return this;
        }

        @Override
        public Uri getUri() {
            return null;
        }

        @Override
        public int getLocalPort() {
            return channelId;
        }

        @Override
        public boolean isPacketBased() {
            return false;
        }

        @Override
        public long open(DataSpec dataSpec) {
            return -1L;
        }

        @Override
        public Map getResponseHeaders() {
            return Collections.emptyMap();
        }

        @Override
        public String getTransportHeader() {
            return "RTP/AVP/TCP;unicast;interleaved=" + channelId + "-" + (channelId + 1);
        }

        /** Bytes of one packet; -1 when none arrives within 15 s. */
        @Override
        public int read(byte[] buffer, int offsetBytes, int readLength) {
            // Polls only once the current packet is fully consumed: a 1000-byte packet read with
            // readLength 400 returns 400, 400, then 200 before the next poll.
            if (packetOffset == packet.length) {
                byte[] next;
                try {
                    next = packets.poll(15, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and reports end of data the same way as a
                    // timeout.
                    Thread.currentThread().interrupt();
                    next = null;
                }
                if (next == null) {
                    return -1;
                }
                packet = next;
                packetOffset = 0;
            }
            // Never copies past the current packet, so one read never joins two packets.
            int count = Math.min(readLength, packet.length - packetOffset);
            System.arraycopy(packet, packetOffset, buffer, offsetBytes, count);
            packetOffset += count;
            return count;
        }
    }
}
