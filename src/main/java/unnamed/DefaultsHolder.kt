/*
 * Holds a zero constant and builds a TypedContainer of 0, then discards it, when the object
 * initializes.
 */
package unnamed

object DefaultsHolder {
  const val ZERO = 0

  init {
    TypedContainer<Any?>(0)
  }
}
