package unnamed

class SubmissionViewModel(private val repository: WalletRepository) : BaseViewModel() {
    data class SubmitResult(val isSuccess: Boolean, val message: String?)

    /**
     * createState swaps a null argument for b55.f before building the flow.
     */
    private val _resultState = ParserUtils.createState(null)
    /**
     * Only read-only views are public; values change only through the private flows.
     */
    val resultState = FlowUtils.asReadOnly(_resultState)

    private val _loadingState = ParserUtils.createState(false)
    val loadingState = FlowUtils.asReadOnly(_loadingState)

    private val _dismissedState = ParserUtils.createState(false)
    val dismissedState = FlowUtils.asReadOnly(_dismissedState)

    private val _messageState = ParserUtils.createState(null)
    val messageState = FlowUtils.asReadOnly(_messageState)

}
