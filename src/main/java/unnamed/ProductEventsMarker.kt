/*
 * Marker interface that adds nothing to TypeBound beyond a distinct type.
 */
package unnamed

interface ProductEventsMarker : TypeBound
