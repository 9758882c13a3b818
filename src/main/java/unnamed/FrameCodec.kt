/*
 * Declares operations on PlaceableBase arrays and BitStream output: writing a scaled pixel table,
 * encoding into a FrameResult, two per-placeable bit counts and a Long size estimate.
 */
package unnamed

interface FrameCodec {
    fun applyScale(farFramePos: Int, pixelsTable: IntArray, hCounts: IntArray, output: BitStream)
    fun encodeFrame(placeables: Array<PlaceableBase>, tempStream: BitStream, farFramePos: Int, vCounts: IntArray, vTotalUsedPixels: Int, vSumUsedPixels: Int, vGapsPixels: IntArray, output: Int, flag: Int, extraArg: Int): FrameResult
    fun countBits(placeable: PlaceableBase): Int
    fun measureBits(placeable: PlaceableBase): Int
    fun estimateSize(first: Int, second: Int, third: Int, flag: Boolean): Long
}
