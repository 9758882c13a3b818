/*
 * Continuation for TokenAuthenticator.logOutSdks: invokeSuspend stores the value it was resumed
 * with in result, then calls logOutSdks again with itself so that call can read label and result.
 */
package unnamed

@o35(
    f = "TokenAuthenticator.kt",
    l = [93],
    m = "logOutSdks",
    c = "com.ralverex.popchillapp.network.TokenAuthenticator",
    v = 2
)
class LogOutSdksContinuation(
    val authenticator: TokenAuthenticator,
    completion: fc4?
) : fc4(completion) {
    var label = 0

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return TokenAuthenticator.logOutSdks(authenticator, this)
    }
}
