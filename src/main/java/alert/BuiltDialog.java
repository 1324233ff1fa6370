package alert;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog that ErrorDialogBuilder creates: the platform's alert dialog, with its buttons
 * reachable through getButton.
 */
public class BuiltDialog extends AlertDialog {

    public BuiltDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
