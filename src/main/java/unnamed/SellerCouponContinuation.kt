package unnamed

internal suspend fun UserRepository.getSellerCoupon(
    sellerId: Long
): Result<SellerCoupon?> {

    val res = remoteSource
        .getSellerCoupon(sellerId)

    // Code 0 may return null data. An unknown code becomes NetworkError with no message.
    return when (res.code) {

        0 ->
            Result.Success(res.data)

        1 ->
            Result.Failure(
                RatingFailureType,
                res.message
            )

        else ->
            Result.Failure(NetworkError, null)
    }
}
