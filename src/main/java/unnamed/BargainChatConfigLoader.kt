/*
 * Fetches the chat config through the view model's repository and discards the result.
 */
package unnamed

class BargainChatConfigLoader(private val viewModel: BargainRecordComposeViewModel) {

  suspend fun load() {
    viewModel.repository.getChatConfig()
  }

}
