/*
 * Shared no-argument lambda that does nothing and returns Unit.
 */
package unnamed

val UNIT_LAMBDA: () -> Unit = { }
