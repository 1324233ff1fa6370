package app.net.fetch;

import java.io.IOException;

/**
 * A unit of loading work: load runs it on the loading thread, cancelLoad asks it to stop.
 */
public interface Loadable {

    void cancelLoad();

    void load() throws IOException;
}
