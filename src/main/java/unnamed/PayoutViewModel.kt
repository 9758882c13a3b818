package unnamed

class PayoutViewModel constructor(
    val payoutRepository: WalletRepository,
    savedStateHandle: SavedStateHandle
) : ErrorHandlerViewModel() {
    val _payoutId = ParserUtils.createState<String?>(null)
    val payoutId = FlowUtils.asReadOnly(_payoutId)
    val _isLoading = ParserUtils.createState(false)
    val isLoading = FlowUtils.asReadOnly(_isLoading)

    init {
        // A missing id falls back to 0, which counts as invalid; only positive ids trigger
        // loading, and the id is passed on as a string.
        val payoutId = savedStateHandle.get<Int>("id") ?: 0

        if (payoutId > 0) {
            val parsedId = payoutId.toString()
            CoroutineLaunchers.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                LoadPayoutDetailTask(this, parsedId, null),
                3
            )
        } else {
            // The invalid id is logged, not thrown, so payoutId stays null and isLoading stays
            // false.
            AppLogger3.d("Invalid payoutId: " + payoutId)
        }
    }

}
