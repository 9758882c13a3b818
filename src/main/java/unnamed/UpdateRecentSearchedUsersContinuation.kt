/*
 * Resumes a suspended updateRecentSearchedUsers call: invokeSuspend stores the delivered result,
 * sets the label's sign bit and calls the repository again with itself.
 */
package unnamed

internal class UpdateRecentSearchedUsersContinuation(
    val repository: SearchRepository,
    completion: fc4?,
) : fc4(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return repository.updateRecentSearchedUsers(null, this)
    }
}
