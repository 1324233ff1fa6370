package event;

/**
 * Asks the screens to refresh something; the type says what (7: the wallpaper).
 */
public final class RefreshEvent {

    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
