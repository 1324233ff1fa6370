package loading;

/**
 * Told when a load opens its request and when it closes it, whether the load succeeded or not.
 */
public interface LoadListener {

    void onLoadStarted(RequestState request);

    void onLoadClosed(RequestState request);
}
