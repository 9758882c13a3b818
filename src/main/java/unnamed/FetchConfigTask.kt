package unnamed

/**
 * Fetches the app config from the API and saves it in the session's config cache. A failed fetch
 * is logged and leaves the saved config as it was.
 */
class FetchConfigTask(private val manager: AuthSessionManager) {
    suspend operator fun invoke() {
        try {
            val result = (AppDependencies.storageLazy.value as ApiService).fetchConfig()
            if (result.code == 0) {
                manager.configCache.saveConfig(result.data)
            } else {
                AppLogger.d("getConfig - code: ${result.code}")
            }
        } catch (e: Exception) {
            AppLogger.d("getConfig error: $e")
        }
    }
}
