/*
 * An Error carrying a message and a required non-null cause.
 */
package unnamed

internal class WrappedError(message: String, cause: Throwable) : Error(message, cause)
