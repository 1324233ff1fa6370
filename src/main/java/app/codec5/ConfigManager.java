package app.codec5;

import com.tornerix.android.tv.bean.Config;

/**
 * Holds the program's current config, read from its saved form when first asked for.
 */
public final class ConfigManager {

    public static final ConfigManager instance = new ConfigManager();

    public Config config;

    // The id of the current config.
    public static int getId() {
        return instance.getConfig().id;
    }

    public synchronized Config getConfig() {
        if (config == null) config = Config.load();
        return config;
    }
}
