/*
 * Gives a factory that builds a two-way converter for a given color space.
 */
package unnamed

object CascadeViewSerializers {
    val factory = {
        colorSpace: ColorSpace2 -> TwoWayConverter(
            ColorSpaceForward,
             ColorSpaceBackward(
                colorSpace)
        )
    }
}
