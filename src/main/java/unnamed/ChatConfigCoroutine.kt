/*
 * Asks RepoRunHelper.apiResult to run a chat config request on the home view model's repository; a
 * success is ignored and a failure only logs its message.
 */
package unnamed

internal class ChatConfigCoroutine(
    private val viewModel: HomeViewModel,
) {
    suspend fun invokeSuspend() {
        when (
            val result =
                RepoRunHelper.apiResult(
                    yr5.a,
                    GetChatConfigContinuation(viewModel.repository, null),
                )
        ) {
            is BaseResult.Success -> {
            }

            is BaseResult.Failure<*> -> {
                AppLogger.d("Error: " + result.message)
            }
        }
    }
}
