/*
 * Stand-in for Material Components' CarouselLayoutManager: its orientation and the
 * edges of its RecyclerView's content area, the members the project calls.
 */
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public int orientation = HORIZONTAL;
    /** The content edges of the RecyclerView. */
    public final CarouselOrientationHelper orientationHelper = new CarouselOrientationHelper();

    /** Whether items run horizontally. */
    public boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    public final class CarouselOrientationHelper {
        public int getParentTop() {
            return recyclerView.getPaddingTop();
        }

        public int getParentBottom() {
            return recyclerView.getHeight() - recyclerView.getPaddingBottom();
        }

        public int getParentLeft() {
            return recyclerView.getPaddingLeft();
        }

        public int getParentRight() {
            return recyclerView.getWidth() - recyclerView.getPaddingRight();
        }
    }
}
