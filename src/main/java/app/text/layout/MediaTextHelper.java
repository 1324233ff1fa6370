/*
 * Static wrappers that pass calls through to Android text-layout and media builders and read one
 * color resource. The class is abstract and has only static methods. Each call acts on the builder
 * or Resources it is given and keeps no state of its own.
 */
package app.text.layout;

import android.content.res.Resources;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import com.tornerix.android.ab.R;

public abstract class MediaTextHelper {

  /**
   * end is the end index into text, and width the wrap width.
   */
  public static StaticLayout.Builder obtainBuilder(CharSequence text, int end, TextPaint textPaint, int width) {
    // The start is fixed at 0, so the layout always begins at the text's first character; end
    // should not exceed text.length().
    return StaticLayout.Builder.obtain(text, 0, end, textPaint, width);
  }
  public static int getEditModeBackgroundColor(Resources res) {
    // A null theme means no theme attributes are applied when the color is resolved.
    return res.getColor(R.color.exo_edit_mode_background_color, null);
  }
  public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
    // Changes the given builder in place and returns nothing, so callers keep using their own
    // builder reference.
    builder.setTextDirection(textDir);
  }
  public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
    builder.setMediaUri(uri);
  }

}
