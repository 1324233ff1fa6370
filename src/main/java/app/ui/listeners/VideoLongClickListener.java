/*
 * Runs an action on VideoActivity for each long-pressed control, chosen by id. Every case returns
 * true and consumes the press, except a share when there is no player URL.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import app.image.StringResources;
import app.text4.PlayerControl;

public final class VideoLongClickListener implements View.OnLongClickListener {

    public final int id;
    public final VideoActivity activity;

    public VideoLongClickListener(VideoActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.id) {
            case 0:
                activity.onRefresh(true);
                return true;
            case 1:
                activity.onChoose();
                return true;
            case 2:
                // With an empty or null URL nothing is shared, and shared keeps its value.
                if (!TextUtils.isEmpty(activity.player.url)) {
                    activity.player.share(activity, activity.binding.control.title.getText());
                    activity.shared = true;
                    return true;
                }
                return false;
            case 3:
                TextView textView = activity.binding.control.action.speed;
                PlayerControl player = activity.player;
                // At speed 1.0 the player switches to the speed saved in Settings, and otherwise
                // back to 1.0; the label shows what applySpeed returns, and the speed view reads
                // the new speed.
                textView.setText(player.applySpeed(player.getSpeed() == 1.0f ? com.bumptech.glide.Settings.getSpeed() : 1.0f));
                activity.speedView.setSpeed(activity.player.getSpeed());
                activity.delayHide();
                return true;
            case 4:
                // Flips the saved "reset" value between 0 and 1, since |0 - 1| = 1 and |1 - 1| =
                // 0, then labels the button from select_reset at that index.
                com.bumptech.glide.Settings.putInt(Math.abs(com.bumptech.glide.Settings.getInt("reset", 0) - 1), "reset");
                activity.binding.control.action.reset.setText(StringResources.getStringArray(R.array.select_reset)[com.bumptech.glide.Settings.getInt("reset", 0)]);
                return true;
            case 5:
                activity.delayHide();
                activity.setOpening(0L);
                return true;
            case 6:
                activity.delayHide();
                activity.setEnding(0L);
                return true;
            case 7:
                // Same call as id 0.
                activity.onRefresh(true);
                return true;
            default:
                // Any other id copies the content text.
                StringResources.copy(activity.binding.content.getText().toString());
                return true;
        }
    }
}
