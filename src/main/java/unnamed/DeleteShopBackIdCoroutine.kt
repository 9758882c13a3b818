/*
 * Deletes key from the store, plus a fixed entry when key equals the loaded remote config.
 */
package unnamed

import unnamed.AppConfigRepository as ConfigRepository

internal suspend fun ConfigRepository.DeleteShopBackIdCoroutine(key: String) {
    if (key == this.configStore.loadRemoteConfig()) {
        this.configStore.deleteValue("KEY_CONFIG_SHOPBACK_ID")
    }
    this.configStore.deleteValue(key)
}
