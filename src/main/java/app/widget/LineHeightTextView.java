/*
 * Text view that, after the base class applies a text appearance style, also sets a pixel line
 * height taken from that style unless the theme's textAppearanceLineHeightEnabled flag resolves to
 * false.
 */
package app.widget;

import themeattr.ThemeAttrUtils;

import textview.BaseTextView;

import dimens.DimensionResolver;

import app.codec.epsilon2.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tornerix.android.ab.R;

public final class LineHeightTextView
extends BaseTextView {
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (!ThemeAttrUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) return;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(resId, StyleableAttrs.textAppearance);
        Context viewContext = this.getContext();
        // Indices into StyleableAttrs.textAppearance, tried in order; if index 1 yields the -1
        // default and index 2 yields 24, the line height is 24.
        int[] indices = {1, 2};
        int i = 0;
        int lineHeight = -1;
        // Take the first attribute index that resolves to a non-negative line height
        while (i < 2 && lineHeight < 0) {
            lineHeight = DimensionResolver.getDimensionPixelSize(viewContext, typedArray, indices[i], -1);
            ++i;
        }
        typedArray.recycle();
        // A negative value means neither index held a size, so the current line height stays.
        if (lineHeight < 0) return;
        this.setLineHeight(lineHeight);
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
