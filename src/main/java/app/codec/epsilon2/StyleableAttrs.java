/*
 * Groups the attribute ids for a snackbar layout and for a text appearance, with platform ids
 * ahead of the app's own.
 */
package app.codec.epsilon2;

import com.tornerix.android.ab.R;

/** Attribute lists for obtainStyledAttributes; a value's index in the TypedArray is its place here. */
public final class StyleableAttrs {

    /**
     * The platform maxWidth is at index 0 and the other nine follow in this order, so reordering
     * shifts every TypedArray index read with this array.
     */
    public static final int[] snackbarLayout = {
            android.R.attr.maxWidth,
            R.attr.actionTextColorAlpha,
            R.attr.animationMode,
            R.attr.backgroundOverlayColorAlpha,
            R.attr.backgroundTint,
            R.attr.backgroundTintMode,
            R.attr.elevation,
            R.attr.maxActionInlineWidth,
            R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay,
    };

    /**
     * Reads both the platform lineHeight at index 1 and the app's own lineHeight at index 2.
     */
    public static final int[] textAppearance = {
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            R.attr.lineHeight,
    };
}
