package app.ui.snackbar;

/** The transient bar that a TransientBarLayout shows. */
public final class TransientBar {
}
