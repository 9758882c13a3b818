/*
 * Extends IntrinsicSizeSource with a lookup of a possibly null placeable by Long index.
 */
package unnamed

interface IndexedSource : IntrinsicSizeSource {
    fun getAtOffset(index: Long): PlaceableBase?
}
