package app.common;

/**
 * A Runnable that does nothing, used as a distinct marker value; kind tells markers apart.
 */
public final class MarkerRunnable implements Runnable {
    public final int kind;

    public MarkerRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
