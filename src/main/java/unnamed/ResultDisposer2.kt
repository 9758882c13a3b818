/*
 * Calls dispose() on the DisposableResult it receives; FACTORY shares one instance.
 */
package unnamed

class ResultDisposer : Function1<DisposableResult, Unit> {
  override fun invoke(result: DisposableResult) {
    result.dispose()
  }

  companion object {
    val FACTORY = ResultDisposer()
  }
}
