/*
 * Sends a new DirectBuy event through the view model's commands each time run is called.
 */
package unnamed

class BargainDirectBuyJob(private val viewModel: BargainRecordComposeViewModel) {
    suspend fun run() {
        with(viewModel) {
            with(commands) {
                send(BargainRecordComposeViewModel.Event.DirectBuy())
            }
        }
    }
}
