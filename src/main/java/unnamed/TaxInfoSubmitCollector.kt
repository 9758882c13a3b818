/*
 * Pushes taxNumber into the view model's nicknameState, passing null first.
 */
package unnamed

class TaxInfoSubmitCollector(val viewModel: UpdateProfileComposeViewModel, val taxNumber: String) {

    fun collect() {
        viewModel.nicknameState.updateState(null, taxNumber)
    }
}
