/*
 * Maps any item, including null, to an Int ordinal; usable as a lambda.
 */
package unnamed

fun interface Ordinal {
  fun ordinalOf(item: Any?): Int
}
