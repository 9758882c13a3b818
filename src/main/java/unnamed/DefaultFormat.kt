/*
 * Single shared HourFormat instance that overrides none of its behavior.
 */
package unnamed

object DefaultFormat : HourFormat()
