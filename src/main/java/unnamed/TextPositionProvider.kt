/*
 * Maps a ContentProvider to an optional rectangle or a Long offset.
 */
package unnamed

internal interface TextPositionProvider {

    fun getRectAt(provider: ContentProvider): BoundsRect?

    fun getOffsetAt(provider: ContentProvider): Long

    val handle: TextHandle
}
