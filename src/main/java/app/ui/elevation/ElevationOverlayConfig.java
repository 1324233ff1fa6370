/*
 * Reads the elevation overlay theme attributes, colorSurface and the display density from a
 * Context once, in the constructor, into final fields that later theme changes do not update.
 */
package app.ui.elevation;

import colors.ErrorUtils;

import attrs.ThemeAttrUtils;

import android.content.Context;

import com.tornerix.android.ab.R;

public final class ElevationOverlayConfig {
    public final boolean overlayEnabled;

    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;

    public final float density;
    /**
     * Math.round returns the long 5, which the cast turns into int 5.
     */
    public static final int ROUNDED_FIVE = (int) Math.round(5.1000000000000005);

    public ElevationOverlayConfig(Context context) {
        overlayEnabled =
                ThemeAttrUtils.getBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = ErrorUtils.resolveColor(context, R.attr.elevationOverlayColor, 0);
        accentColor = ErrorUtils.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        surfaceColor = ErrorUtils.resolveColor(context, R.attr.colorSurface, 0);
        density = context.getResources().getDisplayMetrics().density;
    }
}
