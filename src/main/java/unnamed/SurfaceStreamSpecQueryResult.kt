/*
 * Bundles use-case and attached-surface stream spec maps with a maximum supported frame rate.
 */
package unnamed

data class SurfaceStreamSpecQueryResult(
    val useCaseStreamSpecs: HashMap<*, *>,
    val attachedSurfaceStreamSpecs: HashMap<*, *>,
    val maxSupportedFrameRate: Int
)
