/*
 * Callback whose dispatchId picks the call: 0 passes payload to w21.f on target, any other id
 * passes the TemplateLoadFailure payload's a to vje.a; mismatched types fail the casts.
 */
package unnamed

internal class DispatchLambda3(
    private val payload: Any,
    private val dispatchId: Int,
) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        when (dispatchId) {
            0 -> (target as w21).f(payload as v11)
            else -> (target as vje).a(null, (payload as ApiResult2.TemplateLoadFailure).a)
        }
    }
}
