/*
 * Deletes the stored ShopBack id entry, and also deletes the entry keyed by the loaded remote
 * config value when one exists.
 */
package unnamed

suspend fun deleteShopBackId(repository: AppConfigRepository) {
    AppLogger.log("deleteShopBackId")
    // This read runs before the deletes, and the loaded value itself is then used as a key.
    val shopbackId = repository.configStore.loadRemoteConfig()
    repository.configStore.deleteValue("KEY_CONFIG_SHOPBACK_ID")
    if (shopbackId != null) {
        repository.configStore.deleteValue(shopbackId)
    }
}
