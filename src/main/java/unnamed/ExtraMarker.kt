/*
 * Sealed marker within WeightModifiers; its implementations must sit in this module and package.
 */
package unnamed

sealed interface ExtraMarker : WeightModifiers
