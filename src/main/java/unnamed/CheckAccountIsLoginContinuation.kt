/*
 * Asks the search view model for a login by sending SaveState.NeedLogin into its search request
 * channel.
 */
package unnamed

class CheckAccountIsLoginContinuation(
	private val viewModel: SearchProductsComposeViewModel
) {
	suspend operator fun invoke() {
		viewModel.searchRequestChannel.send(SaveState.NeedLogin)
	}
}
