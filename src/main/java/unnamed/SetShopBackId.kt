package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setShopBackId(shopBackId: String, time: Long, repository: AppConfigRepository) {
    AppLogger.d("setShopBackId shopBackId: $shopBackId time: $time")

    repository.run {
        withContext(Dispatchers.IO) {
            // Overwrites the previous id; time entries stored under earlier ids stay in place.
            configStore.putValue(shopBackId, "KEY_CONFIG_SHOPBACK_ID")
        }
        // The time is stored under the shop back id itself as key.
        withContext(Dispatchers.IO) {
            configStore.putValue(time, shopBackId)
        }
    }
}
