/*
 * State holder for AccountRepository.showSnackbar across suspension. Resuming stores the result,
 * sets label's top bit and calls showSnackbar again with this continuation.
 */
package unnamed

class ShowSnackbarContinuation(val outer: AccountRepository, cc: Continuation2<in ShowSnackbarContinuation>?) :
    CoroutineContinuation(cc){

    var hostState: AccountRepository? = null
    var mutatorScope: SnackbarInfo? = null
    var snackbar: Mutex? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return outer.showSnackbar(null, this)
    }

}
