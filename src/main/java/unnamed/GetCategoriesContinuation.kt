/*
 * Continuation for SearchRepository.getCategories: on resume it stores the result, sets the top
 * bit of label and calls getCategories again on the same repository, passing itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetCategoriesContinuation(val repository: SearchRepository, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.getCategories(this)
    }
}
