package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the views a binding needs below an inflated layout's root.
 */
public final class ViewLookup {

    // The first view with the id below root's children; null when there is none.
    public static View findChild(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
