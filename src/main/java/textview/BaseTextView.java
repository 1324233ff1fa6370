/*
 * A TextView subclass with one constructor that passes everything to TextView unchanged.
 */
package textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app's base text view. */
public class BaseTextView extends TextView {

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
