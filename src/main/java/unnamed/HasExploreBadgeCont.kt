/*
 * Continuation that stores the resumed result, sets label's sign bit and calls
 * getExploreBadgeHasNewLatest again with itself.
 */
package unnamed

class HasExploreBadgeCont(
  val appRepository: AppRepository,
  completion: fc4,
) : fc4(completion) {

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    return appRepository.getExploreBadgeHasNewLatest(this)
  }
}
