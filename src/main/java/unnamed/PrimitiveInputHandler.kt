package unnamed

/**
 * Input handler for primitive-type that has explicit tag set by the type itself
 */
internal class PrimitiveInputHandler(
  json: JsonCodec,
  private val primitiveType: PrimitiveType,
  value: String?
) : TaggedInput(json, primitiveType, value) {

  init {
    tags.add("primitive")
  }

  /**
   * Only the "primitive" tag is accepted; any other tag fails.
   */
  override fun getTypeByTag(tag: String): PrimitiveType? {
    if (tag !== "primitive") {
      fail("This input can only handle primitives with 'primitive' tag")
    }
    return primitiveType
  }

  override fun getPrimitiveType(): PrimitiveType = primitiveType

  /**
   * A primitive has no child elements.
   */
  override fun countChildren(descriptor: ElementDescriptor): Int = 0
}
