/*
 * Marker interface that extends KotlinType2 and declares no members.
 */
package unnamed

interface ComposableMarker : KotlinType2
