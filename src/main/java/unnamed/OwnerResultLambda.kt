/*
 * Lambda that returns the result of resolve on its owner.
 */
package unnamed

class OwnerResultLambda(val owner: ErrorUiState) : LambdaBase(0), Function0<Any?> {
    override fun invoke(): Any? {
        return owner.resolve()
    }
}
