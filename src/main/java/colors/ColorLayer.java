/*
 * Reads theme colours for a view and composites one ARGB colour over another, weighting each
 * channel by the alpha it keeps.
 */
package colors;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;

public final class ColorLayer {

    /** The colour of the theme attribute in the view's context; throws when the theme lacks it. */
    public static int getColor(View view, int attr) {
        TypedArray array = view.getContext().obtainStyledAttributes(new int[]{attr});
        try {
            if (!array.hasValue(0)) {
                throw new IllegalArgumentException(view.getResources().getResourceName(attr)
                        + " is not set in the theme of " + view.getClass().getName());
            }
            return array.getColor(0, 0);
        } finally {
            // Recycled in finally, so both the throwing path and the returning path release the
            // array.
            array.recycle();
        }
    }

    /** Lays overlay, at its own alpha times overlayAlpha, over background (source over). */
    public static int layer(int background, float overlayAlpha, int overlay) {
        // Overlay alpha 255 with overlayAlpha 0.5 gives top 0.5. Over an opaque background (bottom
        // 1), alpha is 0.5 + 1 × 0.5 = 1.
        float top = Color.alpha(overlay) * overlayAlpha / 255f;
        float bottom = Color.alpha(background) / 255f;
        float alpha = top + bottom * (1 - top);
        // Both layers fully transparent gives alpha 0; returning here keeps blend from dividing by
        // zero.
        if (alpha == 0) {
            return Color.TRANSPARENT;
        }
        return Color.argb(Math.round(alpha * 255),
                blend(Color.red(overlay), top, Color.red(background), bottom, alpha),
                blend(Color.green(overlay), top, Color.green(background), bottom, alpha),
                blend(Color.blue(overlay), top, Color.blue(background), bottom, alpha));
    }

    private static int blend(int top, float topAlpha, int bottom, float bottomAlpha, float alpha) {
        // Divides by the combined alpha to undo the weighting: red 255 at 0.5 over opaque red 0
        // gives (127.5 + 0) / 1, rounded to 128.
        return Math.round((top * topAlpha + bottom * bottomAlpha * (1 - topAlpha)) / alpha);
    }
}
