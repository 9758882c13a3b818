/*
 * Ignores its ValueParameter argument and always returns an empty string.
 */
package unnamed

val EmptyStringLambda: (ValueParameter) -> String = {
    ""
}
