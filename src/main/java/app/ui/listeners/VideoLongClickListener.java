package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tornerix.android.ab.R;
import com.tornerix.android.tv.ui.activity.VideoActivity;

import app.image.StringResources;
import app.text4.PlayerControl;

/**
 * The id picks the action. Returning true consumes the long press.
 */
public final class VideoLongClickListener implements View.OnLongClickListener {

    public final int id;
    public final VideoActivity activity;

    public VideoLongClickListener(VideoActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoActivity videoActivity = this.activity;
        switch (this.id) {
            case 0:
                videoActivity.onRefresh(true);
                return true;
            case 1:
                videoActivity.onChoose();
                return true;
            case 2:
                // With no URL there is nothing to share, so false leaves the long press
                // unconsumed.
                if (!TextUtils.isEmpty(videoActivity.player.url)) {
                    videoActivity.player.share(videoActivity, videoActivity.binding.control.title.getText());
                    videoActivity.shared = true;
                    return true;
                }
                return false;
            case 3:
                TextView textView = (TextView) videoActivity.binding.control.action.speed;
                PlayerControl player = videoActivity.player;
                // This toggles the speed: from 1.0 it switches to the stored value, and from any
                // other speed it goes back to 1.0. The label shows what applySpeed returns.
                textView.setText(player.applySpeed(player.getSpeed() == 1.0f ? com.bumptech.glide.Settings.getSpeed() : 1.0f));
                videoActivity.speedView.setSpeed(videoActivity.player.getSpeed());
                videoActivity.delayHide();
                return true;
            case 4:
                // Math.abs(x - 1) flips the stored "reset" value: 0 gives 1 and 1 gives 0. The
                // label then uses the value as an index into select_reset, so it must stay inside
                // that array.
                com.bumptech.glide.Settings.putInt(Math.abs(com.bumptech.glide.Settings.getInt("reset", 0) - 1), "reset");
                ((TextView) videoActivity.binding.control.action.reset).setText(StringResources.getStringArray(R.array.select_reset)[com.bumptech.glide.Settings.getInt("reset", 0)]);
                return true;
            case 5:
                videoActivity.delayHide();
                // A value of 0 clears the opening or ending mark.
                videoActivity.setOpening(0L);
                return true;
            case 6:
                videoActivity.delayHide();
                videoActivity.setEnding(0L);
                return true;
            case 7:
                videoActivity.onRefresh(true);
                return true;
            default:
                StringResources.copy(videoActivity.binding.content.getText().toString());
                return true;
        }
    }
}
