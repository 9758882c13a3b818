/*
 * Zero-argument predicate that is true only when the captured collection is non-null and has at
 * least one element.
 */
package unnamed

class NonEmptyCheck(private val collection: Collection<*>?) : LambdaBase(0), () -> Boolean {

        override fun invoke(): Boolean = collection != null && collection.isNotEmpty()
}
