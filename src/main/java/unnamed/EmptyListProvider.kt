/*
 * A no-argument function object that always returns EmptyList.
 */
package unnamed

object EmptyListProvider : LambdaBase(0), Function0<Any> {
    override fun invoke(): Any {
        return EmptyList
    }
}
