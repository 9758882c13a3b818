/*
 * Fetches the chat config from the API, logs the result, hands a config to repository.chatConfig.l
 * and returns success or error.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ChatConfig

internal class ChatConfigFetchCoroutine(
    private val repository: ProductRepository,
) : suspend () -> RequestResult<ChatConfig?> {
    override suspend fun invoke(): RequestResult<ChatConfig?> {
        val result = ApiProvider.service().getChatConfig()
        AppLogger.log("getChatConfig - result: $result")
        if (result.code == 0) {
            val data = result.data
            if (data != null) {
                repository.chatConfig.l(data)
            }
            return RequestResult.Success(result.data)
        }
        // Any nonzero code still hands l a config with both flags false and the server message;
        // code 0 with null data hands it nothing but still succeeds.
        repository.chatConfig.l(ChatConfig(false, false, result.message))
        return RequestResult.Error(ErrorCatalog.requestFailed.code, "code: ${result.code}")
    }
}
