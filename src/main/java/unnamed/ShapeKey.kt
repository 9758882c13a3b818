/*
 * Key compared and hashed only by its shape integer.
 */
package unnamed

class ShapeKey(val shape: Int) : BaseCodec(0x00000011) {
    override fun equals(other: Any?): Boolean = other is ShapeKey && other.shape == this.shape

    override fun hashCode(): Int = this.shape * 0x0000001f
}
