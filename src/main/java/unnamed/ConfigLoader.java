/*
 * Runnable that loads stored UI settings into a SendbirdEventListener. It opens a PreferenceStore
 * over the application context and saves it on the loader. It reads the JSON string under the
 * loader's configKey and decodes it as StoredConfig. The config's uiSettings go to
 * ChatConfigProvider and its commonSettings onto the loader. A missing key or a null decode falls
 * back to StoredConfig(0).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class ConfigLoader implements Runnable
{
    public final SendbirdEventListener loader;
    public final Context context;

    public ConfigLoader(final SendbirdEventListener loader, final Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final void run() {
        final PreferenceStore pref = new PreferenceStore(Objects.requireNonNull(this.context.getApplicationContext()), "com.sendbird.uikit.configurations");
        this.loader.preferenceStore = pref;
        final String key = this.loader.configKey;
        // Throws NullPointerException for a null configKey after the store is already saved on the
        // loader, but before any read.
        key.getClass();
        final String string = ((SharedPreferences)pref.preferences).getString(key, null);
        StoredConfig config;
        if (string != null) {
            final JsonCodec json = LazyCacheHolder.getCache();
            config = (StoredConfig)json.decodeFromString(FormatUtils.serializerOrThrow(json.serializersModule, ClassDescriptors.describe(StoredConfig.class)), string);
            // A null decode result falls through to the defaults below, the same as a missing key.
            if (config != null) {
                ChatConfigProvider.INSTANCE.apply(config.uiSettings);
                this.loader.commonSettings = config.commonSettings;
                return;
            }
        }
        // Defaults go through the same two steps, so every path that does not throw sets both
        // ChatConfigProvider and commonSettings.
        config = new StoredConfig(0);
        ChatConfigProvider.INSTANCE.apply(config.uiSettings);
        this.loader.commonSettings = config.commonSettings;
    }
}
