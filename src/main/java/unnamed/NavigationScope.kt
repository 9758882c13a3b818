/*
 * Marker interface that adds no members to TypeBound.
 */
package unnamed

interface NavigationScope : TypeBound
