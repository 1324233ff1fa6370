package tasks;

import rtp.stream.RtpDataChannel;
import rtp.stream.RtpPacketLoader;

/**
 * Work posted to a handler; id selects which.
 */
public final class HandlerTask implements Runnable {

    private final Object owner;
    private final Object first;
    private final Object second;
    private final int id;

    public HandlerTask(Object owner, Object first, Object second, int id) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 12:
                // A loader's channel is ready: its dispatcher gets the Transport header.
                ((RtpPacketLoader) owner).eventDispatcher.onTransportReady((String) first, (RtpDataChannel) second);
                break;
        }
    }
}
