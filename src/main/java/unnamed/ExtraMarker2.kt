/*
 * A marker interface that only extends ProductMarker and adds no members.
 */
package unnamed

interface ExtraMarker2 : ProductMarker
