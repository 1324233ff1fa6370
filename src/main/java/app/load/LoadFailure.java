package app.load;

/** Why a load failed. */
public final class LoadFailure extends Exception {

    public LoadFailure(String message) {
        super(message);
    }
}
