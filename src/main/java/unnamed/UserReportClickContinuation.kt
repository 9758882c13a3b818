/*
 * Submits a user report built from the report type and the number held in selectedReason, then
 * updates the view model from the result. Any exception is logged rather than rethrown, and the
 * finally block resets the button to DEFAULT in every outcome.
 */
package unnamed

class UserReportClickContinuation(
    val owner: UserReportViewModel,
    val reportType: Int
) {
    suspend operator fun invoke() {
        try {
            val repository = owner.userRepository
            // The !! throws when selectedReason is null, which ends in the logging catch below.
            val userId = (owner.selectedReason.d()!! as Number).toInt()
            val safe = repository.reportUser(reportType, userId)
            when (safe) {
                is ResultWrapper.Error -> owner.handleError(safe.error)
                is ResultWrapper.Success -> {
                    val result = safe.data
                    // Code 0 marks success and code 1 shows the server message; any other code
                    // changes nothing.
                    when (result.code) {
                        0 -> owner.reportSuccess.k(true)
                        1 -> owner.showMessage(result.message)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.d("Error: $e")
        } finally {
            owner.buttonState.k(ButtonState.DEFAULT)
        }
    }
}
