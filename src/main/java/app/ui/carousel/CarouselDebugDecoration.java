/*
 * Draws one debug line for each entry of the decorations list across a RecyclerView laid out by a
 * CarouselLayoutManager. A line's colour comes from blending magenta toward blue with weight zero.
 * The line spans the parent from top to bottom for a horizontal carousel, and from left to right
 * otherwise.
 */
package app.ui.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.tornerix.android.ab.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import decoration.CarouselDecorationBase;

public final class CarouselDebugDecoration extends CarouselDecorationBase {

    public final Paint debugPaint = new Paint();

    public final List<Keyline> decorations = DesugarCollections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        // These are only starting values, since drawDebugKeylines sets both again before drawing.
        debugPaint.setStrokeWidth(5F);

        debugPaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void drawDebugKeylines(Canvas c, RecyclerView parent) {
        // The width is read from the dimension resource on every draw, so it follows the parent's
        // current resources.
        debugPaint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator iterator = decorations.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            int color = Color.MAGENTA;
            float alpha = Color.alpha(color);
            float red = Color.red(color);
            float green = Color.green(color);
            float blue = Color.blue(color);
            int maskColor = Color.BLUE;
            // This is a linear blend with weight 0: value * (1 - 0) + mask * 0 keeps each magenta
            // channel, e.g. red 255 stays 255, so the line is opaque magenta.
            float weightedAlpha = alpha * (1.0F - 0.0F) + Color.alpha(maskColor) * 0.0F;
            float weightedRed = red * (1.0F - 0.0F) + Color.red(maskColor) * 0.0F;
            float weightedGreen = green * (1.0F - 0.0F) + Color.green(maskColor) * 0.0F;
            float weightedBlue = blue * (1.0F - 0.0F) + Color.blue(maskColor) * 0.0F;
            int a = (int) weightedAlpha;
            int r = (int) weightedRed;
            int g = (int) weightedGreen;
            int b = (int) weightedBlue;
            debugPaint.setColor(Color.argb(a, r, g, b));
            // The cast needs parent's layout manager to be a CarouselLayoutManager, or it throws
            // ClassCastException; a horizontal carousel gets a vertical line at x=0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                float startX = 0F;
                float startY = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper.getParentTop();
                float stopX = 0F;
                float stopY = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper.getParentBottom();
                c.drawLine(startX, startY, stopX, stopY, debugPaint);
            } else {
                // A vertical carousel gets a horizontal line at y=0, from the parent's left edge
                // to its right edge.
                float startX = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper.getParentLeft();
                float startY = 0F;
                float stopX = ((CarouselLayoutManager) parent.getLayoutManager()).orientationHelper.getParentRight();
                float stopY = 0F;
                c.drawLine(startX, startY, stopX, stopY, debugPaint);
            }
        }
    }
}
