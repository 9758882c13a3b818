/*
 * Creates a seller coupon by putting the button in the loading state and sending the built body to
 * the repository. On success it emits the returned data; on failure it resets the button and
 * reports an error message.
 */
package unnamed

suspend fun CreateCouponComposeViewModel.createSellerCoupon() {

    setStatus(ButtonState.LOADING)
    val buildCouponBody = buildCouponBody(false)
    val result = accountRepository.createSellerCoupon(buildCouponBody)
    if (result is ApiOutcome.Success) {
        val data = result.data
        eventChannel.emit(data)
    } else if (result is Result.Failure) {
        setStatus(ButtonState.DEFAULT)
        val errorString = result.message
        // A failure without a message falls back to a fixed text.
        val message = errorString ?: "創建失敗"
        navigationChannel.emit(message)
        ResultHandler.onResultDefault(this, result.error, result.message)
    } else {
        throw NoWhenBranchMatchedException()
    }
}
