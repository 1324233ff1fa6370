package app.websocket;

import Tables.Holder;
import Tables.WebSocketRegistry;

import android.content.Context;

import app.startup.Initializer;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Start-up step: starts the local WebSocket server on the port of the "port" setting and puts
 * it in Holder.INSTANCE for SocketBroadcastTask.
 */
public final class WebSocketInitializer implements Initializer<WebSocketRegistry> {

    public static final int DEFAULT_PORT = 9876;

    @Override
    public WebSocketRegistry create(Context context) {
        WebSocketRegistry registry = new WebSocketRegistry(com.bumptech.glide.Settings.getInt("port", DEFAULT_PORT));
        try {
            // No read timeout, so an idle client stays connected.
            registry.start(0);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Holder.INSTANCE.registry = registry;
        return registry;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
