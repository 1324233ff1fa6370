package app.net.fetch;

import android.net.Uri;

import java.io.IOException;

import loading.LoadContext;

public interface UriLoader {
    /**
     * UriLoadTask.load closes the context after this returns or throws.
     */
    Object load(Uri uri, LoadContext context) throws IOException;
}
