/*
 * Deserializes a collection by filling a builder from the subclass one element at a time until the
 * decoder reports the end, then building the result.
 */
package unnamed

abstract class CollectionSerializer<Element, Collection, Builder> : Observable<Collection>
{
    abstract fun newBuilder(): Builder

    abstract fun Builder.getInitialSize(): Int

    override fun deserialize(k: ItemProviderBase): Collection {
        return decodeFrom(k) as Collection
    }

    abstract fun readElement(decoder: SourceMarker, index: Int,  any: Any?)

    abstract fun Collection.iterator(): Iterator<Element>

    abstract fun Collection.getSize(): Int

    abstract fun Collection.toBuilder(): Builder

    abstract fun Builder.build(): Collection

    fun decodeFrom(k: ItemProviderBase): Any? {
        val builder = newBuilder()
        val startIndex = builder.getInitialSize()
        val composite = k.beginStructure(getDescriptor())
        while (true) {
            val index = composite.decodeElementIndex(getDescriptor())
            // -1 from decodeElementIndex marks the end of the elements, and the structure is
            // closed after it.
            if (index == -1) break
            // Indices are shifted by the builder's starting size. With a starting size of 3,
            // decoded index 0 goes into slot 3.
            readElement(composite, index + startIndex, builder)
        }

        composite.endStructure(getDescriptor())
        return builder.build()

    }

}
