/*
 * Declares FilterNavArgs as a bodiless subtype of ProductMarker.
 */
package unnamed

interface FilterNavArgs: ProductMarker
