/*
 * Mutable window over a char array, spanning offset to limit, with a mark.
 */
package unnamed

class CharBufferWindow {
    @JvmField
    var buffer: CharArray? = null

    @JvmField
    var offset = 0

    @JvmField
    var limit = 0

    @JvmField
    var mark = 0

    override fun toString(): String = ""

    fun remaining(): Int = limit - offset
}
