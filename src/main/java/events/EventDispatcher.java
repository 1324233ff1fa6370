package events;

import rtp.stream.RtpDataChannel;

/**
 * Told when a track's channel is open and its Transport header known.
 */
public interface EventDispatcher {

    void onTransportReady(String transportHeader, RtpDataChannel channel);
}
