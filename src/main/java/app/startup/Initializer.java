package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A start-up step that StartupInitializer creates once, after the steps it depends on.
 */
public interface Initializer<T> {

    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
