/*
 * Fetches the chat configuration, logs the response and caches the result. Code 0 counts as
 * success. Any other code caches a fallback ChatConfig carrying the server message and returns a
 * Failure whose text is, for example, "code: 401".
 */
package unnamed

import com.ralverex.popchillapp.data.models.ChatConfig

internal suspend fun getChatConfig(repository: AppRepository): ApiOutcome<ChatConfig?> {
    val cache = repository.accountCache
    val apiService = AppDependencies.appApi()
    val response = apiService.getChatConfig()
    AppLogger.shared.log("getChatConfig - result: $response")
    if (response.code == 0) {
        // A successful response with null data still returns Success(null) and leaves the cache
        // unchanged.
        response.data?.let { cache.saveChatConfig(it) }
        return ApiOutcome.Success(response.data)
    } else {
        cache.saveChatConfig(ChatConfig(false, false, response.message))
        return ApiOutcome.Failure(ApiErrors.shared.unknown.type, "code: ${response.code}")
    }
}
