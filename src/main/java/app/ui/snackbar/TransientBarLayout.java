/*
 * A frame layout for a transient bar that reads its styled attributes once in the constructor,
 * then builds a default tinted background if the layout gave none. The tint list and mode live in
 * fields that setBackgroundDrawable, setBackgroundTintList and setBackgroundTintMode apply, so a
 * background set before or after the tint still carries it. A shared touch listener is installed
 * at creation and removed while a click listener is set, and onMeasure caps the width at maxWidth.
 */
package app.ui.snackbar;

import touch.SwallowTouchListener;

import androidx.core.graphics.drawable.DrawableCompat;

import app.strings.gamma.ViewCompatUtil;
import app.strings.gamma.ElevationHelper;

import colors.ColorLayer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tornerix.android.ab.R;

import themes.AttributeResolver;

import shape.ShapedBackgroundDrawable;
import shape.ActionViewFactory;

import tint.TintModeResolver;

import app.codec.epsilon2.StyleableAttrs;

import text.decode.alt.DrawableSupport;

public abstract class TransientBarLayout extends FrameLayout {

    /**
     * Static, so one listener instance serves every bar; the constructor installs it and
     * setOnClickListener puts it back when the click listener is cleared.
     */
    public static final SwallowTouchListener swallowTouchListener = new SwallowTouchListener(1);
    public final float actionTextColorAlpha;
    public int animationMode;
    public final float backgroundOverlayColorAlpha;
    public ActionViewFactory actionView;
    /**
     * Pixels from attribute 0, or -1 when absent; onMeasure caps the width only when this is
     * positive.
     */
    public final int maxWidth;
    public final int maxInlineActionWidth;
    public ColorStateList backgroundTintList;
    public PorterDuff.Mode backgroundTintMode;

    private void setBaseTransientBottomBar(TransientBar bar) {

    }

    public TransientBarLayout(Context context, AttributeSet attrs) {
        // The context is wrapped before super runs, so getContext returns the wrapped one and the
        // attributes below resolve through it.
        super(AttributeResolver.wrapContext(context, attrs, 0, 0), attrs);
        Context themedContext = getContext();
        TypedArray array = themedContext.obtainStyledAttributes(attrs, StyleableAttrs.snackbarLayout);
        if (array.hasValue(6)) {
            float elevation = array.getDimensionPixelSize(6, 0);
            ElevationHelper.setElevation(this, elevation);
        }
        animationMode = array.getInt(2, 0);
        // A shape model is built only when attribute 8 or 9 is set; its presence later picks a
        // shaped background over a rounded rectangle.
        if (array.hasValue(8) || array.hasValue(9)) {
            actionView = ActionViewFactory.builder(themedContext, attrs, 0, 0).build();
        }
        backgroundOverlayColorAlpha = array.getFloat(3, 1.0F);
        // The View constructor may already have applied a background from the layout before this
        // class's fields were set, so these setters tint it now; SRC_IN is passed as the fallback
        // mode when attribute 5 is absent.
        setBackgroundTintList(DrawableSupport.getColorStateList(themedContext, array, 4));
        setBackgroundTintMode(TintModeResolver.parseTintMode(array.getInt(5, -1), PorterDuff.Mode.SRC_IN));
        actionTextColorAlpha = array.getFloat(1, 1.0F);
        maxWidth = array.getDimensionPixelSize(0, -1);
        maxInlineActionWidth = array.getDimensionPixelSize(7, -1);
        // Every attribute is read before recycle, since the array must not be used after it.
        array.recycle();
        setOnTouchListener(swallowTouchListener);
        setFocusable(true);
        // The default background is built only when the layout gave none, its colour from
        // ColorLayer.layer on colorSurface, the overlay alpha and colorOnSurface.
        if (getBackground() == null) {
            float backgroundOverlayColorAlpha = getBackgroundOverlayColorAlpha();
            int backgroundColor = ColorLayer.layer(ColorLayer.getColor(this, R.attr.colorSurface), backgroundOverlayColorAlpha, ColorLayer.getColor(this, R.attr.colorOnSurface));
            Drawable background;
            if (actionView != null) {
                ShapedBackgroundDrawable shapeDrawable = new ShapedBackgroundDrawable(actionView);
                background = shapeDrawable;
                shapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
            } else {
                Resources resources = getResources();
                float cornerRadius = resources.getDimension(R.dimen.mtrl_snackbar_background_corner_radius);
                GradientDrawable gradient = new GradientDrawable();
                // A rectangle, rounded by the corner radius below.
                gradient.setShape(GradientDrawable.RECTANGLE);
                gradient.setCornerRadius(cornerRadius);
                gradient.setColor(backgroundColor);
                background = gradient;
            }
            Drawable tinted;
            // Both branches wrap the drawable but only one applies the tint list; setBackground
            // then goes through setBackgroundDrawable, which applies the list again along with the
            // tint mode.
            if (backgroundTintList != null) {
                tinted = DrawableSupport.wrap(background);
                DrawableCompat.setTintList(tinted, backgroundTintList);
            } else {
                tinted = DrawableSupport.wrap(background);
            }
            setBackground(tinted);
        }
    }

    public float getActionTextColorAlpha() {
        return actionTextColorAlpha;
    }

    public int getAnimationMode() {
        return animationMode;
    }

    public float getBackgroundOverlayColorAlpha() {
        return backgroundOverlayColorAlpha;
    }

    public int getMaxInlineActionWidth() {
        return maxInlineActionWidth;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests insets on attach so they are dispatched to this view again.
        ViewCompatUtil.requestApplyInsets(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A bar wider than maxWidth is measured again at exactly maxWidth. For example, maxWidth
        // 600 with a measured width of 800 is remeasured to 600.
        if (maxWidth > 0 && getMeasuredWidth() > this.maxWidth) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(this.maxWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    public void setAnimationMode(int mode) {
        animationMode = mode;
    }

    @Override
    public void setBackground(Drawable drawable) {
        setBackgroundDrawable(drawable);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // A null drawable passes through and clears the background; mutate keeps the tint from
        // reaching drawables sharing the same constant state, and with no tint list the drawable
        // is set as given.
        if (drawable != null) {
            if (backgroundTintList != null) {
                drawable = DrawableSupport.wrap(drawable.mutate());
                DrawableCompat.setTintList(drawable, backgroundTintList);
                DrawableCompat.setTintMode(drawable, backgroundTintMode);
            }
        }
        super.setBackgroundDrawable(drawable);
    }

    @Override
    public void setBackgroundTintList(ColorStateList colorStateList) {
        // The list is stored even with no background so a later setBackgroundDrawable uses it;
        // super is called directly to skip a second tint, and only when wrapping returned a new
        // object.
        backgroundTintList = colorStateList;
        if (getBackground() != null) {
            Drawable drawable = DrawableSupport.wrap(getBackground().mutate());
            DrawableCompat.setTintList(drawable, colorStateList);
            DrawableCompat.setTintMode(drawable, backgroundTintMode);
            if (drawable != getBackground()) {
                super.setBackgroundDrawable(drawable);
            }
        }
    }

    @Override
    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        // Same pattern as setBackgroundTintList but applying only the mode; the stored mode is
        // also used whenever a tint list is applied later.
        backgroundTintMode = mode;
        if (getBackground() != null) {
            Drawable drawable = DrawableSupport.wrap(getBackground().mutate());
            DrawableCompat.setTintMode(drawable, mode);
            if (drawable != getBackground()) {
                super.setBackgroundDrawable(drawable);
            }
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            new Rect(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, marginParams.bottomMargin);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        View.OnTouchListener onTouchListener;
        // The shared touch listener is removed while a click listener is set and reinstalled when
        // null clears it; the touch listener is swapped before the click listener is stored.
        if (onClickListener != null) {
            onTouchListener = null;
        } else {
            onTouchListener = swallowTouchListener;
        }
        setOnTouchListener(onTouchListener);
        super.setOnClickListener(onClickListener);
    }
}
