/*
 * Extends ChannelSource with a marked check and an item type.
 */
package unnamed

interface TypedItem2 : ChannelSource {

    fun isMarked(): Boolean

    val type: ItemType

}
