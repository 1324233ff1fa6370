package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * What a dialog builder has been given: the themed context, texts, buttons, view and item list,
 * applied to the dialog when it is created.
 */
public final class ErrorDialog {

    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;
    public int checkedItem = -1;
    public boolean singleChoice;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;

    public ErrorDialog(Context context) {
        this.context = context;
    }

    void apply(final BuiltDialog dialog) {
        dialog.setTitle(title);
        if (message != null) dialog.setMessage(message);
        if (positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        if (negativeText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        if (neutralText != null) dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener);
        View content = view;
        if (items != null) {
            // The list is the dialog's view; a click hands the item's position to the listener.
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, singleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, items));
            if (singleChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (checkedItem >= 0) list.setItemChecked(checkedItem, true);
            }
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                    if (onClickListener != null) onClickListener.onClick(dialog, position);
                }
            });
            content = list;
        }
        if (content != null) dialog.setView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }
}
