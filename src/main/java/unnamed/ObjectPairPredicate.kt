/*
 * Single-method predicate over two objects, usable as a Kotlin lambda.
 */
package unnamed

fun interface ObjectPairPredicate<R> {
    fun test(param1: Any, param2: Any): Boolean
}
