package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

/**
 * Builds a BuiltDialog step by step, like the platform's AlertDialog.Builder: each setter records
 * into params, and create() applies them.
 */
public class ErrorDialogBuilder {

    public final ErrorDialog params;
    private final int themeResId;

    public ErrorDialogBuilder(Context context) {
        this(context, 0);
    }

    // A theme of 0 leaves the dialog to the context's alertDialogTheme.
    public ErrorDialogBuilder(Context context, int themeResId) {
        this.themeResId = themeResId;
        this.params = new ErrorDialog(themeResId == 0 ? context : new ContextThemeWrapper(context, themeResId));
    }

    public Context getContext() {
        return params.context;
    }

    public ErrorDialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public ErrorDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public ErrorDialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public ErrorDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public ErrorDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public ErrorDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        params.neutralText = params.context.getText(textId);
        params.neutralListener = listener;
        return this;
    }

    public BuiltDialog create() {
        BuiltDialog dialog = new BuiltDialog(params.context, themeResId);
        params.apply(dialog);
        return dialog;
    }

    public BuiltDialog show() {
        BuiltDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
