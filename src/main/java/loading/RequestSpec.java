package loading;

import android.net.Uri;

import app.net.client.HttpClientHelper;

import com.tornerix.android.tv.App;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/**
 * What to load: a URI, opened over HTTP through the shared client (an error status fails) or,
 * for any other scheme, through the application's ContentResolver.
 */
public final class RequestSpec {

    public final Uri uri;

    public RequestSpec(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public InputStream open() throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            Response response = HttpClientHelper.newRequestCall(uri.toString()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + uri);
            }
            return response.body().byteStream();
        }
        InputStream stream = App.instance.getContentResolver().openInputStream(uri);
        if (stream == null) throw new IOException("Cannot open " + uri);
        return stream;
    }
}
