/*
 * Fetches a seller's coupon. Code 0 gives Success with possibly null data, 1 a failure with the
 * message, and any other code NetworkError.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody

internal suspend fun UserRepository.getSellerCoupon(
    sellerId: Long
): Result<SellerCouponBody?> {

    val res = api
        .getSellerCoupon(sellerId)

    return when (res.code) {

        0 ->
            Result.Success(res.data)

        1 ->
            Result.Failure(
                ErrorType.RatingErrorType.RatingFailureType,
                res.message
            )

        else ->
            Result.Failure(ErrorType.NetworkError, null)
    }
}
