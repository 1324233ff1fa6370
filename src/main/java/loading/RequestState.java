package loading;

/**
 * A request being loaded: its spec and the number of bytes read from it so far.
 */
public final class RequestState {

    public final RequestSpec spec;
    public volatile long progress;

    public RequestState(RequestSpec spec) {
        this.spec = spec;
    }
}
