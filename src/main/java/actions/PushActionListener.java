package actions;

import android.content.DialogInterface;

/**
 * What a dialog's push button does when it is clicked.
 */
public interface PushActionListener extends DialogInterface.OnClickListener {
}
