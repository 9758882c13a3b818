/*
 * A marker interface extending ExtendedMarker that declares no members of its own.
 */
package unnamed

interface LayoutBridge : ExtendedMarker
