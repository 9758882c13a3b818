/*
 * Backs a ConfigData store with a PrefsEntry named "config" over the given preferences.
 * ConfigFactory supplies a freshly constructed ConfigData as the default.
 */
package unnamed

open class ConfigPrefsStore(prefs: PreferenceStore) : PrefsBackedStore<ConfigData>(
    PrefsEntry<ConfigData>(
        ConfigFactory,
        "config",
        prefs
    )
) {

    object ConfigFactory : LambdaBase<ConfigData>(0), () -> ConfigData {
        override fun invoke(): ConfigData {
            return ConfigData()
        }
    }
}
