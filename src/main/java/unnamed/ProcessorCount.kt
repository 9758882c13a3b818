package unnamed

/**
 * Holds the number of available processors, read once when this object is initialised.
 */
internal object ProcessorCount {
    /**
     * Read once; later changes in available processors are not reflected.
     */
    val AVAILABLE_PROCESSORS: Int = Runtime.getRuntime().availableProcessors()
}
