/*
 * Stand-in for Material Components' CarouselLayoutManager (obfuscated member names): its
 * orientation and the edges of its RecyclerView's content area, the members the project calls.
 */
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public int orientation = HORIZONTAL;
    /** The content edges of the RecyclerView. */
    public final Edges oOoOo0O0Oo0O0o0o = new Edges();

    /** Whether items run horizontally. */
    public boolean OoOo0o0oO0o0O0oO() {
        return orientation == HORIZONTAL;
    }

    public final class Edges {
        /** Top. */
        public int OoOo0oO0o0o0oOo0() {
            return recyclerView.getPaddingTop();
        }

        /** Bottom. */
        public int oOo0oOo0Oo0oO0Oo() {
            return recyclerView.getHeight() - recyclerView.getPaddingBottom();
        }

        /** Left. */
        public int oOoOoOo0O0O0oO0o() {
            return recyclerView.getPaddingLeft();
        }

        /** Right. */
        public int OoOoOo0O0o0oO0o0() {
            return recyclerView.getWidth() - recyclerView.getPaddingRight();
        }
    }
}
