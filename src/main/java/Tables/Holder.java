package Tables;

/**
 * Holds the program's local WebSocket server once it has started.
 */
public final class Holder {

    public static final Holder INSTANCE = new Holder();

    public volatile Object registry;
}
