/*
 * Marker interface adding nothing beyond what SectionMarker declares.
 */
package unnamed

interface EmptyMarker : SectionMarker
