/*
 * Extension on OrderRepository that logs the request, sends the rating as a RateOrderBody through
 * service.rateBuyerOrder and turns the response code into a Result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.details.RateOrderBody
import com.ralverex.popchillapp.data.models.order.details.RateOrderError
import com.ralverex.popchillapp.data.models.order.details.RatingOrderResponse

suspend fun OrderRepository.buyerRateOrder(orderNo: Long, rating: Int): Result<RatingOrderResponse> {
	AppLogger.log("buyerRateOrder - orderNo: $orderNo, rating: $rating")

	val result = service.rateBuyerOrder(orderNo, RateOrderBody(rating))

	// Map the API result code to a success value or a typed error
	return when (result.code) {
		// Code 0 asserts data is non-null, so a success response without a payload throws here.
		0 ->
			Result.Success(result.data!!)
		1 ->
			Result.Failure(ErrorType.RatingErrorType.RatingFailureType, result.message)
		2 -> {
			// Code 2 passes the first rating validation message, or null when errors or its rating
			// list is null.
			val errors = result.errors as RateOrderError?
			return Result.Failure(ErrorType.RatingErrorType.RatingInvalidType, errors?.rating?.first())
		}
		else ->
			Result.Failure(ErrorType.GenericErrorType.UnknownErrorType, null)
	}
}
