/*
 * Runs SocketBroadcastTask in both of its modes. Mode 0 is run against a real WebSocket server
 * that WebSocketInitializer creates and publishes in Holder.INSTANCE, with OkHttp clients
 * connected to it. Any other mode is run and checked as a toast. The server test stores a free
 * port under "port" before creating the server, and in finally it always stops the registry and
 * clears the holder, so the other tests find no server.
 */
package app.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Tables.Holder;
import Tables.WebSocketRegistry;

import android.os.Looper;

import com.tornerix.android.tv.App;

import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocketBroadcastTaskTest {

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Opens a client socket to the local server and pushes each event into the given queue as a
     * string. It blocks up to 10 s for "open", so callers know the handshake has finished, and it
     * fails if anything else arrives first.
     */
    private WebSocket connect(int port, final BlockingQueue<String> received) throws InterruptedException {
        WebSocket socket = client.newWebSocket(new Request.Builder().url("ws://127.0.0.1:" + port + "/").build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                received.add("open");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                received.add("closing");
            }
        });
        assertEquals("open", received.poll(10, TimeUnit.SECONDS));
        return socket;
    }

    @Test
    public void modeZeroSendsToEveryOpenSocketOfTheStartedServerAndDropsClosedOnes() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port, and try-with-resources closes the
        // socket again so the server can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        com.bumptech.glide.Settings.putInt(port, "port");
        WebSocketRegistry registry = new WebSocketInitializer().create(App.instance);
        try {
            assertTrue(Holder.INSTANCE.registry == registry);
            BlockingQueue<String> first = new LinkedBlockingQueue<>();
            BlockingQueue<String> second = new LinkedBlockingQueue<>();
            connect(port, first);
            WebSocket leaving = connect(port, second);
            // Accepted sockets are registered by the server's own threads, so this polls up to 100
            // × 50 ms = 5 s until both are present.
            for (int i = 0; i < 100 && registry.sockets.size() < 2; i++) Thread.sleep(50);
            leaving.close(1000, "bye");
            // The server answers the close after marking its socket closed.
            assertEquals("closing", second.poll(10, TimeUnit.SECONDS));

            // The task runs directly on the test thread, and mode 0 sends "hello" to the
            // registry's sockets.
            new SocketBroadcastTask("hello", 0).run();

            assertEquals("hello", first.poll(10, TimeUnit.SECONDS));
            // The closed client gets nothing within 200 ms, and a size of 1 after the broadcast
            // shows that the closed entry is gone from the registry.
            assertNull(second.poll(200, TimeUnit.MILLISECONDS));
            assertEquals(1, registry.sockets.size());
        } finally {
            registry.stop();
            Holder.INSTANCE.registry = null;
        }
    }

    @Test
    public void otherModesShowTheMessage() {
        // Any mode other than 0 turns the text into a message, here "Ads removed: 3", which shows
        // as a toast once the main looper is idled.
        new SocketBroadcastTask("3", 1).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ads removed: 3", ShadowToast.getTextOfLatestToast());
    }
}
