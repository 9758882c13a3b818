package unnamed

/**
 * Names of the compiler-internal NoInfer and Exact annotations.
 */
object InternalAnnotations {
    /**
     * Holds exactly these two annotation names as keys for lookup.
     */
    val internalAnnotations = ArraySets.toSet(arrayOf(BuiltInsFileKey("kotlin.internal.NoInfer"), BuiltInsFileKey("kotlin.internal.Exact")))
}
