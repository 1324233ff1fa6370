/*
 * Spot-checks small theme and view helpers against an AppTheme context. It covers
 * ElevationOverlayConfig reading the overlay settings, LineHeightTextView taking its line height
 * from a text appearance, and the CHILDREN_ALPHA property spreading one alpha over a group's
 * children. It also covers the MediaTextHelper static wrappers around the StaticLayout builder,
 * app resources and the MediaDescription builder.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.tornerix.android.ab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.ui.ChildrenAlphaProperty;
import app.text.layout.MediaTextHelper;
import app.ui.elevation.ElevationOverlayConfig;

@RunWith(RobolectricTestRunner.class)
public class ThemeValuesAndViewHelpersTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void elevationOverlayConfigReadsTheTheme() {
        ElevationOverlayConfig config = new ElevationOverlayConfig(context);

        // The expected values are AppTheme's overlay flag, an opaque white overlay, a light-blue
        // accent and the #1E1E1E surface that the snackbar background is blended from.
        assertTrue(config.overlayEnabled);
        assertEquals(0xFFFFFFFF, config.overlayColor);
        assertEquals(0xFF4FC3F7, config.accentColor);
        assertEquals(0xFF1E1E1E, config.surfaceColor);
    }

    @Test
    public void lineHeightComesFromTheTextAppearance() {
        // A null attribute set and a default style of 0 leave only the text appearance applied
        // next to set the line height.
        LineHeightTextView text = new LineHeightTextView(context, null, 0);

        text.setTextAppearance(context, R.style.TextAppearance_App_Body);

        // 24 sp is converted with the display metrics and rounded to whole pixels; at density 1
        // and font scale 1 that is 24 px.
        int expected = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                context.getResources().getDisplayMetrics()));
        assertEquals(expected, text.getLineHeight());
    }

    @Test
    public void childrenAlphaIsSetOnEveryChildAndReadBack() {
        FrameLayout group = new FrameLayout(context);
        View first = new View(context);
        View second = new View(context);
        group.addView(first);
        group.addView(second);

        // A group whose children are untouched reads as 1, the alpha that new views start with.
        assertEquals(1f, (Float) ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
        // Setting 0.4 must reach both children, and reading back must then give 0.4.
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.4f);
        assertEquals(0.4f, first.getAlpha(), 0f);
        assertEquals(0.4f, second.getAlpha(), 0f);
        assertEquals(0.4f, (Float) ChildrenAlphaProperty.CHILDREN_ALPHA.get(group), 0f);
    }

    @Test
    public void mediaTextHelpersBuildAndSetWhatTheyName() {
        // "subtitle" is 8 characters long, so the whole string is laid out, and the layout's width
        // equals the 300 that was passed.
        StaticLayout.Builder builder = MediaTextHelper.obtainBuilder("subtitle", 8, new TextPaint(), 300);
        MediaTextHelper.setTextDirection(builder, TextDirectionHeuristics.RTL);
        StaticLayout layout = builder.build();
        assertEquals(300, layout.getWidth());
        assertEquals(Layout.DIR_RIGHT_TO_LEFT, layout.getParagraphDirection(0));

        // The edit-mode background is expected as the opaque colour 0xFFF4F3F0 from the app's
        // resources.
        assertEquals(0xFFF4F3F0, MediaTextHelper.getEditModeBackgroundColor(context.getResources()));

        Uri uri = Uri.parse("content://media/external/video/media/1");
        MediaDescription.Builder description = new MediaDescription.Builder();
        // The Uri set on the builder must come back as the built description's media Uri.
        MediaTextHelper.setMediaUri(description, uri);
        assertEquals(uri, description.build().getMediaUri());
    }
}
