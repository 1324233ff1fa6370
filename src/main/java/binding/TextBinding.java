package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A layout whose root is a LinearLayout holding one text view the program fills. Kind 2 is
 * dialog_update, its text the update's description.
 */
public class TextBinding extends ActivityBinding {

    public final TextView text;

    public TextBinding(LinearLayout root, TextView text, int kind) {
        super(root);
        this.text = text;
    }
}
