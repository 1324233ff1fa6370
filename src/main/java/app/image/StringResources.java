package app.image;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.tornerix.android.tv.App;

import java.io.File;

/**
 * Reads the application's strings and files, and copies text to the clipboard.
 */
public final class StringResources {

    public static String getString(int resId, Object... args) {
        return args.length == 0 ? App.instance.getString(resId) : App.instance.getString(resId, args);
    }

    public static String[] getStringArray(int resId) {
        return App.instance.getResources().getStringArray(resId);
    }

    public static void copy(String text) {
        ClipboardManager manager = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("", text));
    }

    // The wallpaper file for a "wall" setting: wallpaper_<n> in the app's files; its name is also
    // the name of the bundled drawable that stands in for it.
    public static File resolveFile(int wall) {
        return new File(App.instance.getFilesDir(), "wallpaper_" + wall);
    }
}
