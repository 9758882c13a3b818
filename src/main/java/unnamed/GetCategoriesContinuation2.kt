package unnamed

/**
 * Continuation of [UserRepository.getCategories]: stores the result, flags the label
 * and calls [UserRepository.getCategories] again to resume it.
 */
internal class GetCategoriesContinuation2(
  private val repository: UserRepository,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

  var result: Any? = null

  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // The sign bit marks a resume, so getCategories continues from the stored label instead of
    // starting over.
    this.label = label or Int.MIN_VALUE
    val local = repository.getCategories(this)
    return local
  }

}
