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
    public final void setTextAppearance(Context context, int n) {
        int n2;
        super.setTextAppearance(context, n);
        // The theme attribute defaults to true when absent, so line height is applied unless a
        // theme turns it off.
        if (!ThemeAttrUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) return;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(n, StyleableAttrs.textAppearance);
        Context context2 = this.getContext();
        // Tries styleable indices 1 and then 2, and the first one that resolves wins.
        int[] indices = {1, 2};
        n = 0;
        n2 = -1;
        // Take the first attribute index that resolves to a non-negative line height
        while (n < 2 && n2 < 0) {
            n2 = DimensionResolver.getDimensionPixelSize(context2, typedArray, indices[n], -1);
            ++n;
        }
        // Recycled before either return path.
        typedArray.recycle();
        // A value of -1 means neither index was set, so the current line height stays.
        if (n2 < 0) return;
        this.setLineHeight(n2);
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
