package unnamed

import kotlin.jvm.internal.Lambda

/** Lambda that clears the sink's result. */
object ClearErrorLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
  /**
   * Passing null resets the sink's result. Any other argument type throws ClassCastException.
   */
  override fun invoke(p1: Any?) {
    (p1 as ResultSink).setResult(null)
  }
}
