/*
 * Carries a PlaceholderMarker state as an interaction event.
 */
package unnamed

internal class ProfileStateHolder(val state: PlaceholderMarker): InteractionEvent
