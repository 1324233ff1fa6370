package app.text4;

import android.app.Activity;
import android.content.Intent;

import java.util.Locale;

/**
 * The playback state of a screen: the URL playing and the speed applied to it.
 */
public final class PlayerControl {

    public String url;
    private float speed = 1.0f;

    // Offers the URL to other apps as text, with the title as its subject.
    public void share(Activity activity, CharSequence title) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url).putExtra(Intent.EXTRA_SUBJECT, title);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // Applies the speed and returns its label.
    public String applySpeed(float speed) {
        this.speed = speed;
        return String.format(Locale.US, "%.2f", speed);
    }

    public float getSpeed() {
        return speed;
    }
}
