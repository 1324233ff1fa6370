package edit;

import android.text.InputType;
import android.widget.EditText;

public final class EditTextChecks {

    /** A field whose input type is TYPE_NULL takes no typing. */
    public static boolean isEditable(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
