package unnamed

/**
 * Adds no members of its own beyond those of BaseTypeMarker.
 */
interface InlineTypeMarker: BaseTypeMarker {

}
