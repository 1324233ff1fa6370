/*
 * Handles button clicks on the default crash screen, in one of two modes fixed when the listener
 * is built. Mode 0 finishes the activity and ends the process. Any other mode opens a dialog
 * showing the error details taken from the activity and the intent that launched it, with a close
 * button and a copy button handled by a DialogClickListener.
 */
package app.crash;

import alert.ErrorDialog;
import alert.ErrorDialogBuilder;

import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.tornerix.android.ab.R;

import crash.ErrorUtils;

import app.dialog.DialogClickListener;

import app.text.xor.ConstructorMarker;

public final class ErrorDetailsClickListener implements View.OnClickListener {

    public final DefaultErrorActivity activity;

    /**
     * Set only by the constructors: 1 opens the details dialog and 0 closes and exits. onClick
     * treats any value other than 0 as the dialog mode.
     */
    public final int mode;

    public ErrorDetailsClickListener(DefaultErrorActivity activity) {
        this.activity = activity;
        this.mode = 1;
    }

    // The marker argument only selects the close-and-exit mode.
    public ErrorDetailsClickListener(DefaultErrorActivity activity, ConstructorMarker marker) {
        this.activity = activity;
        this.mode = 0;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                activity.finish();
                // The activity is finished before the process is killed. The exit call with status
                // 10 runs only if killProcess returns to this thread.
                Process.killProcess(Process.myPid());
                System.exit(10);
                return;
            }
            default: {
                ErrorDialogBuilder builder = new ErrorDialogBuilder(activity);
                ErrorDialog params = builder.params;
                params.title = params.context.getText(R.string.customactivityoncrash_error_activity_error_details_title);
                // The details come from ErrorUtils, which reads them from the activity and its
                // launching intent.
                params.message = ErrorUtils.getErrorDetails(activity, activity.getIntent());
                // The close button has no listener, so it only dismisses the dialog. The message
                // view is looked up on the dialog returned by show(), after it has been laid out,
                // and the lookup may return null.
                TextView textView = (TextView) builder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                        .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new DialogClickListener(activity, 4))
                        .show().findViewById(android.R.id.message);
                if (textView != null) {
                    // getDimension already returns pixels, so the size is not scaled twice.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(com.px.R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                return;
            }
        }
    }
}
