/*
 * An immutable set of four corner sizes. It is made through ShapeModelBuilder, since its
 * constructor is package-private, and toBuilder copies it back into a builder so that some corners
 * can change. builder() resolves one cornerSize from a shape appearance style and its overlay and
 * gives it to every corner.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;

import com.tornerix.android.ab.R;

/**
 * The corners of a shape.
 */
public final class ShapeModel {

    public final FixedCornerSize topLeftSize;
    public final FixedCornerSize topRightSize;
    public final FixedCornerSize bottomRightSize;
    public final FixedCornerSize bottomLeftSize;

    /**
     * Only references are copied; FixedCornerSize is immutable, so later assignments on the
     * builder leave this model unchanged.
     */
    ShapeModel(ShapeModelBuilder builder) {
        topLeftSize = builder.topLeftSize;
        topRightSize = builder.topRightSize;
        bottomRightSize = builder.bottomRightSize;
        bottomLeftSize = builder.bottomLeftSize;
    }

    public ShapeModelBuilder toBuilder() {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftSize = topLeftSize;
        builder.topRightSize = topRightSize;
        builder.bottomRightSize = bottomRightSize;
        builder.bottomLeftSize = bottomLeftSize;
        return builder;
    }

    /**
     * A builder with every corner of the cornerSize in the shape appearance style, then in its
     * overlay style; defaultSize where neither sets one (a style of 0 sets none).
     */
    public static ShapeModelBuilder builder(Context context, int shapeAppearanceResId, int overlayResId,
            FixedCornerSize defaultSize) {
        // The inner call resolves the base style with defaultSize as its fallback, and its result
        // is the overlay's fallback; base 4 with an overlay that sets none gives 4.
        FixedCornerSize size = cornerSize(context, overlayResId, cornerSize(context, shapeAppearanceResId, defaultSize));
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftSize = size;
        builder.topRightSize = size;
        builder.bottomRightSize = size;
        builder.bottomLeftSize = size;
        return builder;
    }

    private static FixedCornerSize cornerSize(Context context, int styleResId, FixedCornerSize defaultSize) {
        if (styleResId == 0) {
            return defaultSize;
        }
        TypedArray a = context.obtainStyledAttributes(styleResId, new int[]{R.attr.cornerSize});
        // hasValue separates an unset cornerSize from an explicit 0, so a style that sets 0 gives
        // square corners rather than defaultSize.
        FixedCornerSize size = a.hasValue(0) ? new FixedCornerSize(a.getDimension(0, 0)) : defaultSize;
        a.recycle();
        return size;
    }
}
