package app.strings.senary;

import android.view.View;

/**
 * Looks up the views of a bound layout.
 */
public final class ViewFinder {

    // The view with this id in the layout, or null when the layout lacks it.
    public static View findRequiredView(View view, int id) {
        return view.findViewById(id);
    }
}
