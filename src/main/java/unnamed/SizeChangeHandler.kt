/*
 * Scales each incoming size by scale and writes it to sizeState only when the height or width
 * differs, so an unchanged size causes no state write.
 */
package unnamed

class SizeChangeHandler(
    val scale: Float,
    val sizeState: MutableState<PackedSize>
) : (PackedSize) -> Unit {

    override fun invoke(newSize: PackedSize) {
        val newHeight = newSize.getHeight() * scale
        val newWidth = newSize.getWidth() * scale
        if (sizeState.value.getHeight() != newHeight || sizeState.value.getWidth() != newWidth) {
            // Height is packed first, then width; with scale 2, a height of 10 and width of 20
            // become 20 and 40.
            sizeState.value = PackedSize(packFloats(newHeight, newWidth))
        }
    }
}
