/*
 * Crop state: either still copying, or ready with a local path and size.
 */
package unnamed

sealed interface CropSpec {
    data object Copying : CropSpec
    data class Ready(val localPath: String, val width: Int, val height: Int) : CropSpec
}
