package unnamed

import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.home.BannerAction
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.data.models.sendbird.InitState
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDealCoupon

/**
 * 홈 화면 이벤트
 *
 * 사용자 인터랙션과 시스템 이벤트를 타입-안전하게 표현합니다.
 */
sealed interface HomeEvent {

    // ═══════════════════════════════════════════════════════════════════
    // 데이터 로딩
    // ═══════════════════════════════════════════════════════════════════

    /** 특정 탭 새로고침 */
    data class RefreshTab(val tab: TabConfig) : HomeEvent

    /** 탭 선택 */
    data class TabSelected(val index: Int, val config: TabConfig?) : HomeEvent

    /** 동일 탭 재선택 */
    data class TabReselected(val index: Int) : HomeEvent

    /** 재시도 */
    data object Retry : HomeEvent
    /**
     * Carries no data, so one shared instance stands for every occurrence and equality compares by
     * type alone.
     */
    data object ScrollToTopDone : HomeEvent

    // ═══════════════════════════════════════════════════════════════════
    // 네비게이션
    // ═══════════════════════════════════════════════════════════════════

    /** "모두 보기" 클릭 */
    data class SeeAllClicked(val deepLink: String?, val sectionIndex: Int?) : HomeEvent

    /** 캠페인 클릭 */
    data class CampaignClicked(val campaign: Campaign, val sectionIndex: Int?) : HomeEvent

    /**
     * These two events carry identical fields; only their type tells them apart in a when over
     * HomeEvent.
     */
    data class HomeDealCouponItemClicked(val coupon: TierCampaignHomeDealCoupon, val sectionIndex: Int?) : HomeEvent
    /**
     * sectionIndex may be null, as in the other click events.
     */
    data class HomeDealCouponClicked(val coupon: TierCampaignHomeDealCoupon, val sectionIndex: Int?) : HomeEvent

    /** 상품 클릭 */
    data class ProductClicked(val productNo: Long, val sectionIndex: Int?) : HomeEvent

    /** 사용자 이름으로 사용자 클릭 */
    data class UserClicked(val userName: String, val sectionIndex: Int?) : HomeEvent

    /** userId로 사용자 클릭 */
    data class UserClickedById(val userId: Long, val sectionIndex: Int?) : HomeEvent

    /** 상품 리스트 아이템 클릭 (섹션 인덱스와 아이템 인덱스 포함) */
    data class ProductListItemClicked(
        val product: UserProductDisplay,
        val sectionIndex: Int?,
        val itemIndex: Int?,
    ) : HomeEvent

    /** ScoredProduct 아이템 클릭 (선택 아이템과 해당 섹션의 리스트 포함) */
    data class ScoredProductClicked(
        val scoredProduct: ScoredProduct,
        val list: List<ScoredProduct>,
        val sectionIndex: Int?,
    ) : HomeEvent

    /** 배너 클릭 */
    data class BannerClicked(
        val action: BannerAction,
        val sectionIndex: Int?,
    ) : HomeEvent

    /** Floating 배너 클릭 */
    data class FloatingClicked(
        val appLink: String?,
        val webLink: String?,
    ) : HomeEvent

    /** Floating 배너 닫기 */
    data class FloatingClosed(val showInterval: Long) : HomeEvent

    // ═══════════════════════════════════════════════════════════════════
    // 사용자 인터랙션
    // ═══════════════════════════════════════════════════════════════════

    /** 상품 저장/해제 토글 */
    data class SaveToggled(
        val product: UserProductDisplay,
        val isSaved: Boolean,
    ) : HomeEvent

    /** 채팅 연결 클릭 */
    data class ChatConnectClicked(val state: InitState) : HomeEvent
    /**
     * Payload-free clicks: each is a single shared instance, so handlers match them by type with
     * no fields to read.
     */
    data object SearchClicked : HomeEvent
    data object ChatClicked : HomeEvent
    data object BuyWithConfidenceClicked : HomeEvent
    data object SavedClicked : HomeEvent
    data object CameraClicked : HomeEvent
}
