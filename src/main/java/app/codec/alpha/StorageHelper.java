package app.codec.alpha;

import android.content.Context;

import java.io.File;

/**
 * The downloads' files: the context their folders are under, and deleting them.
 */
public final class StorageHelper {

    // Set when VideoDownloadController is made.
    public static Context context;

    // Deletes a file, or a folder with all it holds.
    public static void deleteFiles(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteFiles(child);
        file.delete();
    }
}
