package Tables;

import java.io.IOException;
import java.util.ArrayList;

import fi.iki.elonen.NanoWSD;

/**
 * The program's local WebSocket server: every socket a client opens joins sockets, which the
 * program's broadcasts go to.
 */
public final class WebSocketRegistry extends NanoWSD {

    public final ArrayList sockets = new ArrayList();

    public WebSocketRegistry(int port) {
        super(port);
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new WebSocket(handshake) {
            @Override
            protected void onOpen() {
                synchronized (sockets) {
                    sockets.add(this);
                }
            }

            @Override
            protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            }

            @Override
            protected void onMessage(WebSocketFrame message) {
            }

            @Override
            protected void onPong(WebSocketFrame pong) {
            }

            @Override
            protected void onException(IOException exception) {
            }
        };
    }
}
