package decoration;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/** A carousel decoration that draws keylines over the list. */
public abstract class CarouselDecorationBase extends RecyclerView.ItemDecoration {

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent) {
        drawDebugKeylines(canvas, parent);
    }

    public abstract void drawDebugKeylines(Canvas c, RecyclerView parent);
}
