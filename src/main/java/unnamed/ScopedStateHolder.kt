package unnamed

class ScopedStateHolder(
    val scopeOwner: AccountRepository2
) : AuthViewModel() {

    val mutableState = ParserUtils.createState(
        MyTierUiState(
            0
        )
    )
    val stateFlow = FlowUtils.asStateFlow(mutableState)

    init {
        // Both calls run in one coroutine tied to the view model scope, getTotalInsurance first.
        CoroutineLauncher.startAsyncWithDefaults(FormatUtils.getViewModelScope(this)) {
            scopeOwner.getTotalInsurance()
            scopeOwner.getReferralCode()
        }
    }
}
