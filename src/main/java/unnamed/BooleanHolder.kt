/*
 * Wraps a single read-only Boolean flag in an immutable object.
 */
package unnamed

class BooleanHolder(val enabled: Boolean)
