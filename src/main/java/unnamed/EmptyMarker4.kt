/*
 * A Marker implementation that adds no members of its own.
 */
package unnamed

class EmptyMarker4 : Marker
