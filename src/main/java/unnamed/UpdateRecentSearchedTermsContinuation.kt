/*
 * Continuation for updateRecentSearchedTerms. On resume it stores the result, sets the top bit of
 * label, and calls the repository method again with itself.
 */
package unnamed

class UpdateRecentSearchedTermsContinuation(val repository: SearchRepository, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        this.label = this.label or Int.MIN_VALUE
        val repo = this.repository
        val obj2 = null
        return repo.updateRecentSearchedTerms(obj2, this)
    }
}
