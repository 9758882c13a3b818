/*
 * Marker interface extending DesignComposable with no members of its own.
 */
package unnamed

interface SectionMarker : DesignComposable
