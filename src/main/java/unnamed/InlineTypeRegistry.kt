/*
 * Keeps a fixed set of four serializer descriptors and reports whether a descriptor is both marked
 * inline and a member of that set.
 */
package unnamed

object InlineTypeRegistry {

    // 定義所有內聯型別集合
    @JvmField
    val inlineTypes: Set<SerialDescriptor> = setOf(
        PrimaryInlineSerializer.descriptor,
        SecondaryInlineSerializer.descriptor,
        TertiaryInlineSerializer.descriptor,
        QuaternaryInlineSerializer.descriptor
    )

    // 型別檢查函式
    @JvmStatic
    fun isInlineType(descriptor: SerialDescriptor): Boolean {
        return descriptor.isInline && inlineTypes.contains(descriptor)

    }
}
