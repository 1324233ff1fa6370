/*
 * Runnable whose mode selects the action. Mode 0 sends message to every open WebSocket in the
 * registry from Holder.INSTANCE and drops closed ones; any other mode shows the remove_ads_num
 * string formatted with message.
 */
package app.websocket;

import Tables.Holder;
import Tables.WebSocketRegistry;

import app.image.StringResources;
import app.log.ErrorUtils;

import com.tornerix.android.ab.R;

import fi.iki.elonen.NanoWSD;

import java.util.Iterator;

public final class SocketBroadcastTask implements Runnable {
    public final int mode;
    public final String message;

    public SocketBroadcastTask(String message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // With no registry set, the broadcast does nothing.
                WebSocketRegistry registry = (WebSocketRegistry) Holder.INSTANCE.registry;
                if (registry != null) {
                    try {
                        Iterator iterator = registry.sockets.iterator();
                        while (iterator.hasNext()) {
                            NanoWSD.WebSocket socket = (NanoWSD.WebSocket) iterator.next();
                            if (socket.isOpen()) {
                                // A failing send skips only this socket; the rest still get the message.
                                try {
                                    socket.send(message);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Removing through the iterator is how closed sockets leave the
                                // registry without breaking this loop.
                                iterator.remove();
                            }
                        }
                    } catch (Exception e) {
                        // An exception while iterating or removing stops the broadcast, so any
                        // sockets not yet reached get nothing; it is only printed.
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1:
                ErrorUtils.show(StringResources.getString(R.string.remove_ads_num,
                        message));
                return;
            // Same as case 1, so every mode other than 0 shows the message.
            default:
                ErrorUtils.show(StringResources.getString(R.string.remove_ads_num,
                        message));
        }
    }
}
