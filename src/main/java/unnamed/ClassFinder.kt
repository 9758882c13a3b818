package unnamed

/**
 * Request is a data class holding a ByteArray, so its equals and hashCode compare that array by
 * identity, not contents.
 */
interface ClassFinder {

    /**
     * Represents a class resource that is to be found.
     */
    data class Request(
        val classId: QualifiedClassId,
        val previouslyFoundClassFileContent: ByteArray? = null,
        val outerClass: OuterClassInfo? = null
    )

    fun register(key: BuiltInsFileKey)

    fun lookup(key: BuiltInsFileKey): TypeAnnotationHolder

    fun findClassFile(request: Request): ChannelHandle?
}
