package unnamed

/** Where a request of a screen stands. */
sealed class ApiResultState {
    object Loading : ApiResultState()
    object Success : ApiResultState()
    object NetWorkError : ApiResultState()
    class Error(val message: String?) : ApiResultState()
}
