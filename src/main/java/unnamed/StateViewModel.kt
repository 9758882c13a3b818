package unnamed

class StateViewModel(val repository: AccountRepository2) : BaseViewModel() {
    /**
     * Each state starts as null; its paired flow is built from it.
     */
    val firstState = tvj.a(null)
    val firstStateFlow = n3.b(firstState)

    val secondState = tvj.a(null)
    val secondStateFlow = n3.b(secondState)

    val thirdState = tvj.a(null)
    val thirdStateFlow = n3.b(thirdState)
}
