/*
 * Turns the Dimension held in state into whole pixels for the given density and returns that as an
 * offset with no vertical part.
 */
package unnamed

class ElapsedTimeMapper( // 根据 state 中的尺寸计算水平偏移
    val state: StateHolder<Dimension>, // 提供尺寸的 state
) : (DensityScope) -> PackedOffset {
    override fun invoke(density: DensityScope): PackedOffset {
        val offset = IntOffsets.of(density.roundToPx(state.value.value), 0) // 横向偏移为换算后的像素值，纵向为 0
        return PackedOffset(offset)
    }
}
