/*
 * The Nothing return type lets callers use this throw as an expression.
 */
package unnamed

fun fail(message: String): Nothing {
    throw IllegalStateException(message)
}
