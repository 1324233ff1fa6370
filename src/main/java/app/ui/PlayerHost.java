package app.ui;

/**
 * A screen that drives a player overlay's listeners.
 */
public interface PlayerHost {

    // Shows the overlay's current figures.
    void updateProgress();

    // Hides the screen's controls.
    void hideControl();
}
