package colors;

import android.content.Context;
import android.util.TypedValue;

import theming.ThemeAttrUtils;

/**
 * Resolves a colour attribute of a context's theme.
 */
public final class ColorResolver {

    // The component names the caller in the error when the theme does not set the colour.
    public static int resolveColor(Context context, int attr, String component) {
        TypedValue value = ThemeAttrUtils.resolveTypedValue(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(component + " requires the theme attribute "
                    + context.getResources().getResourceName(attr) + " to be set");
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
