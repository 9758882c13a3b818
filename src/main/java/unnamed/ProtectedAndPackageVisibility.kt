/*
 * Defines a visibility displayed as protected, whose current value is
 * StandardVisibilities.Protected. orderDiff returns 0 against itself, null against Internal, and 1
 * against Private or PrivateInFile. Against any other visibility it returns -1. One shared
 * instance is kept in INSTANCE.
 */
package unnamed

class ProtectedAndPackageVisibility(name: String, isPublicApi: Boolean) : TaggedDecoder(name, isPublicApi) {
    override val displayName: String
        get() = "protected/*protected and package*/"

    override val current: TaggedDecoder
        get() = StandardVisibilities.Protected.INSTANCE

    override fun orderDiff(other: TaggedDecoder): Int? {
        if (this === other) return 0
        if (other === StandardVisibilities.Internal.INSTANCE) return null
        val ordered = StandardVisibilities.ORDERED
        if (other !== StandardVisibilities.Private.INSTANCE && other !== StandardVisibilities.PrivateInFile.INSTANCE) return -1
        return 1
    }

    companion object {
        @JvmField
        val INSTANCE = ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
