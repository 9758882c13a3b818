package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponTicket

/**
 * UI 레이어에서 사용하기 위해 도메인 모델에 선택 상태를 포함한 형태입니다.
 */
data class CouponUiItem(
    /** 쿠폰 도메인 모델 */
    val ticket: CouponTicket,

    /** 현재 시점에 사용 가능한지 여부 */
    val isValid: Boolean,

    /** 사용자가 선택했는지 여부 */
    val isSelected: Boolean
)
