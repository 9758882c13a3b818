/*
 * Exposes ColorConstants.base as defaultColor, a plain static field for Java callers.
 */
package unnamed

@JvmField
val defaultColor: Long = ColorConstants.base
