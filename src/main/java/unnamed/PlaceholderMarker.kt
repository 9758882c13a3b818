/*
 * An empty marker type implementing InteractionEvent, with no data or behavior.
 */
package unnamed

class PlaceholderMarker : InteractionEvent
