package app.ui.carousel;

/** One keyline of a carousel: where an item's size changes as it scrolls. */
public final class Keyline {
}
