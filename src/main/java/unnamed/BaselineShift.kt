/*
 * An immutable value holding one float multiplier, with data-class equality and copy.
 */
package unnamed

data class BaselineShift(val multiplier: Float)
