/*
 * Holds one corner size and builds it from styled attributes. builder() finds the shapeAppearance
 * and shapeAppearanceOverlay style references on the view, then reads cornerSize from each through
 * readCornerSize. The base style's value is the fallback for the overlay, so the overlay replaces
 * it only where it sets a size. The returned Builder's build() copies that size into a new
 * instance.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tornerix.android.ab.R;

/** A shape model: the corner size read from a shapeAppearance style and its overlay. */
public final class ActionViewFactory {
    public final float cornerSize;

    public ActionViewFactory(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    /** Reads shapeAppearance and shapeAppearanceOverlay from attrs; the overlay's values win. */
    public static Builder builder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay}, defStyleAttr, defStyleRes);
        int shapeStyle = array.getResourceId(0, 0);
        int overlayStyle = array.getResourceId(1, 0);
        // The two style ids are copied out before recycling, because the TypedArray must not be
        // read after recycle().
        array.recycle();
        Builder builder = new Builder();
        builder.cornerSize = readCornerSize(context, shapeStyle, 0);
        // For example, a base size of 8 with an overlay that sets no cornerSize gives 8, and
        // neither style set gives 0.
        builder.cornerSize = readCornerSize(context, overlayStyle, builder.cornerSize);
        return builder;
    }

    private static float readCornerSize(Context context, int style, float fallback) {
        // A style id of 0 means the attribute had no reference, so nothing is looked up.
        if (style == 0) {
            return fallback;
        }
        TypedArray array = context.obtainStyledAttributes(style, new int[]{R.attr.cornerSize});
        float size = array.getDimension(0, fallback);
        array.recycle();
        return size;
    }

    public static final class Builder {
        public float cornerSize;

        public ActionViewFactory build() {
            return new ActionViewFactory(cornerSize);
        }
    }
}
