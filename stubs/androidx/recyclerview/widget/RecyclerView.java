/*
 * Stand-in for androidx.recyclerview's RecyclerView: only a layout manager holder that draws its
 * item decorations over itself. It lays out no items; only the members the project calls.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    private final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.onDrawOver(canvas, this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
    }

    public abstract static class ItemDecoration {
        /** Draws over the list after its items are drawn. */
        public void onDrawOver(Canvas canvas, RecyclerView parent) {
        }
    }
}
