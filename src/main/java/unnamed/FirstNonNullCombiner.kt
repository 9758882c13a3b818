/*
 * Returns first unless it is null, otherwise second, which may itself be null.
 */
package unnamed

object FirstNonNullCombiner : cda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        if (first == null) {
            return second
        }
        return first
    }
}
