/*
 * Exposes a float "childrenAlpha" on a ViewGroup for Property-based animation: set stores the
 * value in a view tag and copies it onto each current child's alpha, and get reads that tag back.
 */
package app.resources.ui;

import android.util.Property;
import android.view.ViewGroup;

import com.tornerix.android.ab.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA;

    static {
        CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");
    }

    public ChildrenAlphaProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public final Object get(Object object) {
        ViewGroup viewGroup = (ViewGroup) object;
        Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group that was never set reports 1.0 (fully opaque), so get always returns a usable
        // start value.
        return alpha != null ? alpha : Float.valueOf(1.0f);
    }

    @Override
    public final void set(Object object, Object value) {
        ViewGroup viewGroup = (ViewGroup) object;
        Float alpha = (Float) value;
        float alphaValue = alpha.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int childCount = viewGroup.getChildCount();
        // Only children present at this call are updated; a child added later keeps its own alpha
        // until the next set.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alphaValue);
        }
    }
}
