package crash;

import android.content.Context;

import app.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * Start-up step: installs the handler that opens the crash screen.
 */
public final class CrashInitializer implements Initializer<Void> {

    @Override
    public Void create(Context context) {
        ErrorUtils.install(context);
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
