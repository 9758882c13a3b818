package unnamed

/**
 * 구매 가능 쿠폰 조회 query parameters
 *
 * @property productNo 상품 고유 번호
 * @property price 상품 가격
 */
internal data class AvailableCouponParams(val productNo: Long, val price: Int)
