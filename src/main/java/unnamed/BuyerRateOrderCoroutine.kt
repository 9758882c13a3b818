package unnamed

import com.ralverex.popchillapp.data.models.order.details.RateOrderBody
import com.ralverex.popchillapp.data.models.order.details.RateOrderError

suspend fun OrderRepository.buyerRateOrder(orderNo: Long, rating: Int): Result<Any?> {
	AppLogger.log("buyerRateOrder - orderNo: $orderNo, rating: $rating")

	val result = theService.rateBuyerOrder(orderNo, RateOrderBody(rating))

	// Map the API result code to a success value or a typed error
	return when (result.code) {
		// Code 0 needs non-null data; a null payload throws here.
		0 ->
			Result.Success(result.data!!)
		1 ->
			Result.Error(ErrorType.RatingErrorType.RatingFailureType, result.message)
		2 -> {
			// Code 2 needs errors to be a RateOrderError with a non-empty rating list, or the cast
			// or first() throws.
			val errors = result.errors as RateOrderError?
			return Result.Error(ErrorType.RatingErrorType.RatingInvalidType, errors?.rating?.first())
		}
		else ->
			Result.Error(ErrorType.GenericErrorType.UnknownErrorType, null)
	}
}
