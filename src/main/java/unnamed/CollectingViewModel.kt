package unnamed

class CollectingViewModel(
    private val source: AccountRepository2
) : AuthViewModel() {

    private val _state = ParserUtils.create(MyPointsRedeemState(0))
    val uiState = FlowUtils.readOnly(_state)


    init {
        // Collection starts on construction, so both coroutines live as long as the view model
        // scope.
        launchCollectors()
    }

    /** Starts both collecting coroutines in the view model scope. */
    fun launchCollectors() {
        FormatUtils.getViewModelScope(this).launch(block = FetchOverviewCoroutine(this, null))
        FormatUtils.getViewModelScope(this).launch(block = SecondaryCoroutine(this, null))
    }
}
