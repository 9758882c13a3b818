/*
 * Calls getChatConfig on the view model's session each time it is invoked.
 */
package unnamed

class ChatConfigLoader(private val viewModel: OrderDetailsViewModel) {

    suspend operator fun invoke() {
        viewModel.session.getChatConfig()
    }

}
