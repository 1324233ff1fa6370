/*
 * Draws a RecyclerView that uses CarouselLayoutManager and CarouselDebugDecoration onto a
 * line-counting Canvas. It checks that drawing sets the debug paint's stroke width to one dp in
 * pixels, and that with no items, and so no keylines, no lines are drawn.
 */
package app.ui.carousel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.tornerix.android.ab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarouselDebugDecorationTest {

    @Test
    public void eachDrawSetsTheKeylineWidthAndDrawsItsNoKeylines() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView list = new RecyclerView(context, null);
        list.setLayoutManager(new CarouselLayoutManager());
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        list.addItemDecoration(decoration);
        list.layout(0, 0, 200, 100);
        // A one-element array lets the anonymous Canvas update the count.
        int[] lines = {0};
        // Counts drawLine calls instead of drawing, so the decoration's lines can be counted.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines[0]++;
            }
        };

        // Drawing the list runs the item decorations against this canvas.
        list.draw(canvas);

        // A stroke width equal to the density is one dp expressed in pixels.
        assertEquals(context.getResources().getDisplayMetrics().density, decoration.debugPaint.getStrokeWidth(), 0f);
        assertEquals(0, lines[0]);
    }
}
