/*
 * Declares a mutable coarse-location flag and a capture action for implementers.
 */
package unnamed

interface LocationHandler {
    var locationCoarse: Boolean
    fun captureLastLocation()
}
