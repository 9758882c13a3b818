/*
 * Implements InteractionEvent with no members or state of its own.
 */
package unnamed

class NoOpMarker : InteractionEvent
