/*
 * Copies a Config into a ConfigCache under fixed string keys and then logs the config. Scalar
 * settings go through putValue. The alert message and place product are stored only when non-null.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Config

/**
 * Puts the values of [config] into [cache].
 */
class ConfigPutAllLambda(
    val cache: ConfigCache,
    val config: Config
) {

    operator fun invoke() {
        cache.putValue(config.isBeta, "KEY_CONFIG_IS_BETA")

        cache.putValue(config.minUserSelectedStyles, "KEY_CONFIG_MIN_STYLES")

        cache.putValue(config.minUserSelectedBrands, "KEY_CONFIG_MIN_BRANDS")

        cache.putValue(config.showInviteRewards, "KEY_CONFIG_SHOW_INVITE_REWARDS")

        // A null locale list falls back to ConstantLists.locales. The chosen list is both stored
        // and handed to selectLocaleForAccount.
        val locales = if (config.localeList == null) {
            ConstantLists.locales
        } else {
            config.localeList
        }
        cache.putObjectIfPresent(locales, "KEY_CONFIG_LOCALE_MAPPING")
        cache.selectLocaleForAccount(locales)

        config.alertMessage?.let {
            cache.putObjectIfPresent(it, "KEY_CONFIG_ALERT_MESSAGE")
        }

        config.placeProduct?.let {
            cache.putObjectIfPresent(it, "KEY_CONFIG_PLACE_PRODUCT")
        }

        AppLogger.log("Config - put $config")
    }
}
