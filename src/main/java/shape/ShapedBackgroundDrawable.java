package shape;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/** A filled rectangle whose corners are rounded as its shape model says. */
public final class ShapedBackgroundDrawable extends GradientDrawable {
    public ShapedBackgroundDrawable(ActionViewFactory shapeModel) {
        setShape(RECTANGLE);
        setCornerRadius(shapeModel.cornerSize);
    }

    public void setFillColor(ColorStateList fillColor) {
        setColor(fillColor);
    }
}
