package unnamed

class CouponCollectViewModel(
    val repository: AccountRepository2
) : AuthViewModel() {

    /**
     * Callers pass the prior status, the coupon status and the coupon to the analytics logger.
     */
    val logCollect: (
        statusBefore: String,
        couponStatus: String,
        coupon: String
    ) -> Unit = AnalyticsLogger::logUserCouponCollect

    val selectedFilter = ParserUtils.createState("all")

    /**
     * Filters are derived from selectedFilter, which starts at "all".
     */
    val filters = StateFlowBuilder.buildStateFlow(
        FlowUtils.transform(
            selectedFilter,
            SelectedFilterTransform(null, this)
        ),
        FormatUtils.getViewModelScope(this)
    )

    init {
        ParserUtils.createState(null)
    }

    /**
     * Each mutable state is paired with a read-only flow for observers; writes go through the
     * mutable one.
     */
    val sortOrder = ParserUtils.createState(ButtonState2.DEFAULT)
    val sortOrderFlow = FlowUtils.asReadOnly(sortOrder)

    val isRefreshing = ParserUtils.createState(false)

    val selectedBrand = ParserUtils.createState(null)
    val selectedBrandFlow = FlowUtils.asReadOnly(selectedBrand)

    val searchQuery = ParserUtils.createState<String?>(null)
    val searchQueryFlow = FlowUtils.asReadOnly(searchQuery)

    val pendingCoupon = ParserUtils.createState(null)
    val pendingCouponFlow = FlowUtils.asReadOnly(pendingCoupon)

    val errorState = ParserUtils.createState(null)
    val errorFlow = FlowUtils.asReadOnly(errorState)
}
