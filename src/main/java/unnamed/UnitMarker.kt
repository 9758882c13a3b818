/*
 * Marker implementation annotated with Serializable3, with no fields or members.
 */
package unnamed

@Serializable3
class UnitMarker : Marker
