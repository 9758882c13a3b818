/*
 * Continuation for SearchRepository.getFilterBrand: on resume it stores the result, sets the sign
 * bit of label and calls getFilterBrand again with itself.
 */
package unnamed

class FilterBrandContinuation(val repository : SearchRepository, completion: Continuable): Continuable(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.getFilterBrand(this)
    }

}
