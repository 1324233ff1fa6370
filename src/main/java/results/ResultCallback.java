package results;

import java.io.Serializable;

/**
 * Receives a result.
 */
public interface ResultCallback {

    void onResult(int type, Serializable result);
}
