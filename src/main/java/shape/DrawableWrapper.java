/*
 * Paints its bounds as a rounded rectangle in a single colour. The constructor reads one
 * cornerSize and gives it to all four corners of a ShapeModel. The setters change drawableState
 * and invalidate. draw() builds the path from the current model's corner sizes and paints it with
 * fillColor(), which blends in the theme's elevation overlay colour only after initFrom has read
 * it. Until then the overlay is off and density is 1.
 */
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.tornerix.android.ab.R;

import theming.ThemeAttrUtils;

/**
 * A drawable that fills its bounds with a colour in the shape of its ShapeModel. Its corner size
 * comes from the style's cornerSize; when the theme turns on the elevation overlay, the fill is
 * blended with the overlay colour the more, the higher the elevation.
 */
public final class DrawableWrapper extends Drawable {

    /**
     * Everything draw() reads; density turns the pixel elevation into dp for the overlay formula.
     */
    public static final class State {
        public ShapeModel shapeModel;
        public ColorStateList fillColor;
        public float elevation;
        public boolean overlayEnabled;
        public int overlayColor;
        public float density = 1;
    }

    public final State drawableState = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawableWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.cornerSize}, defStyleAttr, defStyleRes);
        FixedCornerSize corner = new FixedCornerSize(a.getDimension(0, 0));
        a.recycle();
        ShapeModelBuilder builder = new ShapeModelBuilder();
        builder.topLeftSize = builder.topRightSize = builder.bottomRightSize = builder.bottomLeftSize = corner;
        drawableState.shapeModel = builder.build();
    }

    // Reads the theme's elevation overlay.
    public void initFrom(Context context) {
        TypedValue enabled = ThemeAttrUtils.resolveTypedValue(context, R.attr.elevationOverlayEnabled);
        TypedValue color = ThemeAttrUtils.resolveTypedValue(context, R.attr.elevationOverlayColor);
        // The overlay turns on only when the theme sets the flag to a non-zero value and also
        // resolves a colour; a flag without a colour leaves it off.
        drawableState.overlayEnabled = enabled != null && enabled.data != 0 && color != null;
        drawableState.overlayColor = color == null ? 0 : color.data;
        drawableState.density = context.getResources().getDisplayMetrics().density;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList color) {
        drawableState.fillColor = color;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeModel model) {
        drawableState.shapeModel = model;
        invalidateSelf();
    }

    // Sets the elevation, in pixels, that the overlay is blended for.
    public void setElevation(float elevation) {
        drawableState.elevation = elevation;
        invalidateSelf();
    }

    int fillColor() {
        State s = drawableState;
        // Only the list's default colour is used, so state changes such as pressed never alter the
        // fill; a null list gives 0, fully transparent.
        int color = s.fillColor == null ? 0 : s.fillColor.getDefaultColor();
        if (!s.overlayEnabled || s.elevation <= 0) return color;
        // The overlay grows with the logarithm of the elevation in dp.
        float alpha = Math.min(1f, (4.5f * (float) Math.log(s.elevation / s.density + 1) + 2f) / 100f);
        // For example, 8 px at density 2 is 4 dp: ln 5 ≈ 1.609, so alpha ≈ (7.24 + 2) / 100 ≈
        // 0.092 and a = 24; min() caps alpha at 1.
        int a = Math.round(alpha * 255);
        // Each channel moves a/255 of the way toward the overlay channel, and integer division
        // truncates; the fill's own alpha byte is kept as it is.
        int r = ((color >> 16 & 0xFF) * (255 - a) + (s.overlayColor >> 16 & 0xFF) * a) / 255;
        int g = ((color >> 8 & 0xFF) * (255 - a) + (s.overlayColor >> 8 & 0xFF) * a) / 255;
        int b = ((color & 0xFF) * (255 - a) + (s.overlayColor & 0xFF) * a) / 255;
        return (color & 0xFF000000) | r << 16 | g << 8 | b;
    }

    @Override
    public void draw(Canvas canvas) {
        ShapeModel m = drawableState.shapeModel;
        // addRoundRect takes an x and a y radius per corner, clockwise from top-left; each
        // corner's size fills both, so the corners are circular arcs.
        float[] radii = {m.topLeftSize.size, m.topLeftSize.size, m.topRightSize.size, m.topRightSize.size,
                m.bottomRightSize.size, m.bottomRightSize.size, m.bottomLeftSize.size, m.bottomLeftSize.size};
        Path path = new Path();
        path.addRoundRect(new RectF(getBounds()), radii, Path.Direction.CW);
        paint.setColor(fillColor());
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the fill's alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
