/*
 * Single-argument callback whose type code chooses what happens. With 0, the failure's error goes
 * to a ResultSink. Any other code hands the payload list to a MessageResultCallback, with null as
 * the second argument.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DispatchLambda8(private val payload: Any?, private val type: Int) :
  Lambda<Unit>(1), Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when(type) {
      0 ->
        (p1 as ResultSink).setResult((payload as ApiResult2.TemplateLoadFailure).error)

      else ->
        (p1 as MessageResultCallback).onResult(payload as ArrayList<MessageResult>, null)
    }
  }
}
