/*
 * Builds alert dialogs styled from Material theme attributes on top of ErrorDialogBuilder. The
 * constructor wraps the given context in a theme overlay, reads inset sizes and a background
 * colour from styled attributes, and prepares a filled shape drawable whose corners follow the
 * platform dialog corner radius on API 28 and above. create() then gives that shape the decor
 * view's resolved elevation, wraps it in the stored insets, sets it as the window background and
 * installs a touch listener with the same insets. The other methods forward to the superclass or
 * write its params directly, and some fix a button label whatever argument is passed.
 */
package ui.dialog;

import app.strings.gamma.ElevationHelper;

import alert.BuiltDialog;
import alert.ErrorDialogBuilder;

import theming.ThemeAttrUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.tornerix.android.ab.R;

import colors.ColorResolver;

import overlay.AttributeResolver;

import shape.DrawableWrapper;
import shape.FixedCornerSize;
import shape.ShapeModelBuilder;

import styleable.DialogStyleables;

import tint.TintModeResolver;

import actions.PushActionListener;

import wrappers.ThemedContextWrapper;

public final class MaterialAlertDialogBuilder extends ErrorDialogBuilder {
    /**
     * Holds physical left, top, right and bottom pixel insets, fixed once in the constructor and
     * read by create for both the background and the touch listener.
     */
    public final Rect insets;
    /**
     * The shape drawable built in the constructor; create wraps it in an InsetDrawable for the
     * window background.
     */
    public final DrawableWrapper backgroundShape;

    public MaterialAlertDialogBuilder(Context context) {
        // Both helpers resolve materialAlertDialogTheme from the caller's context. Every attribute
        // read below goes through this.getContext() instead of the argument.
        super(createMaterialAlertDialogThemedContext(context), createMaterialAlertDialogThemedResId(context));
        Context dialogContext = this.getContext();
        Resources.Theme theme = dialogContext.getTheme();

        // These dimension resources are the fallbacks for any inset that the styled attributes do
        // not set.
        int defaultInsetStart = dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start);
        int defaultInsetTop = dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top);
        int defaultInsetEnd = dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end);
        int defaultInsetBottom = dialogContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom);
        int[] dialogAttrs = DialogStyleables.alertDialogAttrs;
        int[] textAppearanceAttrs = new int[0];
        // These checks get the same attribute array, default attribute and style as the reads
        // below.
        TintModeResolver.verifyTheme(dialogContext, null, com.px.R.color.error_color_material_light, R.style.MaterialAlertDialog_MaterialComponents);
        TintModeResolver.verifyAttributes(dialogContext, null, dialogAttrs, com.px.R.color.error_color_material_light, R.style.MaterialAlertDialog_MaterialComponents, textAppearanceAttrs);
        TypedArray a = dialogContext.obtainStyledAttributes(null, dialogAttrs, com.px.R.color.error_color_material_light, R.style.MaterialAlertDialog_MaterialComponents);
        // The indices are positions in DialogStyleables.alertDialogAttrs, so reordering that array
        // would move values between sides.
        int insetStart = a.getDimensionPixelSize(2, defaultInsetStart);
        int insetTop = a.getDimensionPixelSize(3, defaultInsetTop);
        int insetEnd = a.getDimensionPixelSize(1, defaultInsetEnd);
        int insetBottom = a.getDimensionPixelSize(0, defaultInsetBottom);
        // Recycled only after all four reads, because a TypedArray must not be used after recycle.
        a.recycle();
        // Start and end are swapped so the Rect holds physical sides: in RTL, start 24 and end 16
        // give left 16 and right 24.
        boolean isRtl = dialogContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        this.insets = new Rect(isRtl ? insetEnd : insetStart, insetTop, isRtl ? insetStart : insetEnd, insetBottom);

        int surfaceColor = ColorResolver.resolveColor(dialogContext, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
        // A second TypedArray with the same arguments supplies index 4, the background colour; it
        // falls back to colorSurface when the attribute is absent.
        TypedArray backgroundAttrs = dialogContext.obtainStyledAttributes(null, dialogAttrs, com.px.R.color.error_color_material_light, R.style.MaterialAlertDialog_MaterialComponents);
        int backgroundColor = backgroundAttrs.getColor(4, surfaceColor);
        backgroundAttrs.recycle();
        DrawableWrapper shapeDrawable = new DrawableWrapper(dialogContext, null, com.px.R.color.error_color_material_light, R.style.MaterialAlertDialog_MaterialComponents);
        shapeDrawable.initFrom(dialogContext);
        shapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
        // android.R.attr.dialogCornerRadius is read only from API 28 (P) on; below that the shape
        // keeps the model set by initFrom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue dialogCornerRadius = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, dialogCornerRadius, true);
            // The dimension is computed before the type is known, but it is used only when the
            // check below passes.
            float dialogCornerRadiusDimension = dialogCornerRadius.getDimension(this.getContext().getResources().getDisplayMetrics());
            // Any other type, or a negative size, leaves the shape unchanged.
            if (dialogCornerRadius.type == TypedValue.TYPE_DIMENSION && dialogCornerRadiusDimension >= 0.0F) {
                // Starts from the drawable's current shape model and gives all four corners the
                // same fixed radius.
                ShapeModelBuilder shapeBuilder = shapeDrawable.drawableState.shapeModel.toBuilder();
                shapeBuilder.topLeftSize = new FixedCornerSize(dialogCornerRadiusDimension);
                shapeBuilder.topRightSize = new FixedCornerSize(dialogCornerRadiusDimension);
                shapeBuilder.bottomRightSize = new FixedCornerSize(dialogCornerRadiusDimension);
                shapeBuilder.bottomLeftSize = new FixedCornerSize(dialogCornerRadiusDimension);
                shapeDrawable.setShapeAppearanceModel(shapeBuilder.build());
            }
        }

        this.backgroundShape = shapeDrawable;
    }

    public final MaterialAlertDialogBuilder withCustomView(View view) {
        // The superclass result is cast so calls can keep chaining on this type.
        return (MaterialAlertDialogBuilder)super.setView(view);
    }

    public final void setMessageRes(int messageId) {
        // Writes the message straight into params and returns nothing, so this call cannot be
        // chained.
        params.message = params.context.getText(messageId);
    }

    // the given text id is replaced by the copy-details label
    @Override
    public final ErrorDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, listener);
        return this;
    }

    public final void setItemList(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        // Items, listener and initial checked index go into params together with the single-choice
        // flag; the method returns void.
        params.items = items;
        params.onClickListener = listener;
        params.checkedItem = checkedItem;
        params.singleChoice = true;
    }

    @Override
    public final BuiltDialog create() {
        // The window exists only after super.create(), so the background and touch listener have
        // to be set afterwards.
        BuiltDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        if (this.backgroundShape != null) {
            this.backgroundShape.setElevation(ElevationHelper.resolve(decorView));
        }

        // The Rect is in physical sides, so in RTL a start of 24 and an end of 16 draw with left
        // 16 and right 24.
        InsetDrawable insetDrawable = new InsetDrawable(this.backgroundShape, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
        window.setBackgroundDrawable(insetDrawable);
        // The listener is given the same Rect that the background was inset with.
        decorView.setOnTouchListener(new DialogInsetTouchListener(dialog, this.insets));
        return dialog;
    }

    public final MaterialAlertDialogBuilder setTitleText(String textString) {
        return (MaterialAlertDialogBuilder)super.setTitle(textString);
    }

    public final void setPushAction(PushActionListener action) {
        // Calls the superclass directly so this class's setNeutralButton override does not replace
        // the push label.
        super.setNeutralButton(R.string.push, action);
    }

    public final MaterialAlertDialogBuilder addPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return (MaterialAlertDialogBuilder)super.setPositiveButton(textId, listener);
    }

    private static int createMaterialAlertDialogThemedResId(Context context) {
        TypedValue attr = ThemeAttrUtils.resolveTypedValue(context, R.attr.materialAlertDialogTheme);
        // A null lookup gives 0, which tells the caller to apply no overlay.
        return attr == null ? 0 : attr.data;
    }

    public final MaterialAlertDialogBuilder addNegativeButton(DialogInterface.OnClickListener listener) {
        // The label is always R.string.dialog_negative; only the listener is taken from the
        // caller.
        return (MaterialAlertDialogBuilder)super.setNegativeButton(R.string.dialog_negative, listener);
    }

    private static Context createMaterialAlertDialogThemedContext(Context context) {
        int themeOverlayResId = createMaterialAlertDialogThemedResId(context);
        // The base context comes from the resolver, and the overlay is layered on top of it only
        // when a theme id was found.
        Context overlaidContext = AttributeResolver.resolveContext(context, null, com.px.R.color.error_color_material_light, R.style.MaterialAlertDialog_MaterialComponents);
        if (themeOverlayResId != 0) {
            overlaidContext = new ThemedContextWrapper(overlaidContext, themeOverlayResId);
        }

        return overlaidContext;
    }

    @Override
    public final ErrorDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        // Returns the ErrorDialogBuilder type; the add* variants cast to this class instead.
        return super.setNegativeButton(textId, listener);
    }

    @Override
    public final ErrorDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return super.setPositiveButton(textId, listener);
    }

    @Override
    public final ErrorDialogBuilder setTitle(CharSequence title) {
        return super.setTitle(title);
    }

    @Override
    public final ErrorDialogBuilder setView(View view) {
        return super.setView(view);
    }
}
