package app.decode.gamma;

import android.view.View;

import update.UpdateManager;

/**
 * The update dialog's buttons: id 0 confirms the update, any other id cancels it.
 */
public final class ClickHandler implements View.OnClickListener {

    public final UpdateManager manager;
    public final int id;

    public ClickHandler(UpdateManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                manager.confirm(view);
                return;
            default:
                manager.cancel();
        }
    }
}
