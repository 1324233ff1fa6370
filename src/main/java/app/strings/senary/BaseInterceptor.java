package app.strings.senary;

import android.os.Trace;

import app.net.exception.RecaptchaException;
import app.net.request.RequestData;
import app.net.response.ResponseData;

import java.io.IOException;

/**
 * Base of the program's request executors.
 */
public abstract class BaseInterceptor {

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    // Sends the request and returns what came back; a reCaptcha challenge throws.
    public abstract ResponseData execute(RequestData request) throws IOException, RecaptchaException;
}
