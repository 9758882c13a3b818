/*
 * Holds the name table, type table, versions and container needed to deserialize the declarations
 * of one container, and builds contexts for nested members. Each context builds its own
 * TypeDeserializer around itself, chained to the parent deserializer it was given. createContext
 * makes the current context's deserializer the child's parent. createChildContext is the shortcut
 * that keeps every table and version of the given context.
 */
package unnamed

class DeserializationContext(
    val components: ImageLoaderConfig,
    val nameResolver: StringTable,
    val container: DeclarationDescriptor,
    val typeTable: TypeTable,
    val metadataVersion: VersionTable,
    versionRequirementTable: BinaryVersion,
    containerSource: Labeled?,
    parentTypeDeserializer: TypeDeserializer?,
    typeParameterProtos: List<TypeParameterEntry>
) {

    val versionRequirementTable: BinaryVersion = versionRequirementTable

    val containerSource: Labeled? = containerSource

    /**
     * Constructed while this context is still initializing, so annotationDeserializer, which is
     * declared below, is still unset if TypeDeserializer's constructor reads it.
     */
    val typeDeserializer: TypeDeserializer = TypeDeserializer(
        this,
        parentTypeDeserializer,
        typeParameterProtos,
        "Deserializer for \"" + container.getName() + "\"",
        if (containerSource != null) containerSource.getPresentableString() else "[container not found]"
    )

    val annotationDeserializer: TypeScope = TypeScope(this)

    fun createContext(
        descriptor: DeclarationDescriptor,
        typeParameterProtos: List<TypeParameterEntry>,
        nameResolver: StringTable,
        typeTable: TypeTable,
        metadataVersion: VersionTable,
        versionRequirementTable: BinaryVersion
    ): DeserializationContext {
        val majorVersion = versionRequirementTable.major
        // Keeps this context's metadataVersion when the requirement is below 1.4 and takes the
        // argument otherwise; for example, 1.3 or 0.x keeps the parent's value, while 1.4 or any
        // major of 2 or more takes the argument.
        val resolvedMetadataVersion = if ((majorVersion != 1 || versionRequirementTable.minor < 4) && majorVersion <= 1) {
            this.metadataVersion
        } else {
            metadataVersion
        }

        // Components and containerSource are inherited, and this context's typeDeserializer
        // becomes the child's parent.
        return DeserializationContext(
            components,
            nameResolver,
            descriptor,
            typeTable,
            resolvedMetadataVersion,
            versionRequirementTable,
            containerSource,
            typeDeserializer,
            typeParameterProtos
        )
    }

    companion object {
        /**
         * Because it passes context.metadataVersion back in, the version check in createContext
         * gives that same value either way; only the descriptor and type parameters change.
         */
        fun createChildContext(
            context: DeserializationContext,
            descriptor: MemberDescriptor,
            typeParameterProtos: List<TypeParameterEntry>
        ): DeserializationContext {
            return context.createContext(
                descriptor,
                typeParameterProtos,
                context.nameResolver,
                context.typeTable,
                context.metadataVersion,
                context.versionRequirementTable
            )
        }
    }
}
