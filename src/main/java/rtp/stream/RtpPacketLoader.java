/*
 * Loads one RTP track. On the first load it opens a channel from the factory for trackId and posts
 * a task carrying the transport header and that channel to the handler. It then wraps the channel
 * in a ChannelInput and builds an RtpExtractor for the session's payload format. After that it
 * reads through the extractor until the extractor returns -1 or cancelLoad sets loadCanceled,
 * applying any pending seek before each read. loadCanceled, nextRtpTimestamp and pendingSeek are
 * volatile so that other threads can cancel or request a seek while load runs.
 */
package rtp.stream;

import app.net.fetch.Loadable;
import app.strings.delta.ParserException;

import common.SystemUtil;

import util.StreamCloser;

import android.os.Handler;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Objects;

public final class RtpPacketLoader implements Loadable {
    public final RtpSession session;
    public final events.EventDispatcher eventDispatcher;
    public final stats.StatsReporter statsReporter;
    public final Handler handler;
    public final int trackId;
    public volatile boolean loadCanceled;
    public final RtpDataChannelFactory sourceFactory;
    public RtpDataChannel dataSource;
    public RtpExtractor extractor;
    public input.ChannelInput extractorInput;
    public volatile long nextRtpTimestamp;
    public volatile long pendingSeek;

    public RtpPacketLoader(int trackId, RtpSession session, events.EventDispatcher eventDispatcher,
            stats.StatsReporter statsReporter, RtpDataChannelFactory sourceFactory) {
        this.trackId = trackId;
        this.session = session;
        this.eventDispatcher = eventDispatcher;
        this.statsReporter = statsReporter;
        this.handler = SystemUtil.createHandler(null);
        this.sourceFactory = sourceFactory;
        // Long.MIN_VALUE + 1 is the sentinel meaning no seek is pending.
        this.pendingSeek = -9223372036854775807L;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws errors.ReadException, datasource.DataSourceException, ParserException,
            protocol.StreamException, InterruptedIOException, UnsupportedEncodingException {
        // A cancel set before this run started is dropped here, so only a cancelLoad made during
        // the loop stops this run.
        if (this.loadCanceled) {
            this.loadCanceled = false;
        }

        try {
            if (this.dataSource == null) {
                // New loading sequence
                this.dataSource = this.sourceFactory.openChannel(this.trackId);
                // Read right after opening, while the channel's local port is known; the posted
                // task receives both this header and the channel.
                String transportHeader = this.dataSource.getTransportHeader();
                RtpDataChannel dataSourceCopy = this.dataSource;

                this.handler.post(new tasks.HandlerTask(this, transportHeader, dataSourceCopy, 12));

                this.extractorInput = new input.ChannelInput(
                        Objects.requireNonNull(this.dataSource), 0L, -1L);
                this.extractor = new RtpExtractor(this.session.payloadFormat, this.trackId);
                this.extractor.init(this.statsReporter);
            }

            // Each pass first applies a seek requested from another thread, then reads; a -1
            // result ends the loop.
            while (!this.loadCanceled) {
                if (this.pendingSeek != -9223372036854775807L) {
                    this.extractor.seek(this.nextRtpTimestamp, this.pendingSeek);
                    // Restoring the sentinel makes each seek request apply exactly once.
                    this.pendingSeek = -9223372036854775807L;
                }

                int result = this.extractor.read(
                        Objects.requireNonNull(this.extractorInput),
                        new parsing.PositionHolder(0));

                if (result == -1) {
                    break;
                }
            }

            this.loadCanceled = false;
        } finally {
            // Only a packet-based channel is closed and nulled here. Any other channel stays open,
            // and because dataSource is then non-null, the next load skips setup and reuses the
            // same extractor and input.
            if (this.dataSource != null && this.dataSource.isPacketBased()) {
                StreamCloser.closeQuietly(this.dataSource);
                this.dataSource = null;
            }
        }
    }
}
