/*
 * Single-method string test that a Kotlin lambda can implement directly.
 */
package unnamed

fun interface StringPredicate { fun test(value: String): Boolean }
