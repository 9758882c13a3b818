/*
 * Builds a LinkedHashSet element by element and exposes a descriptor that wraps the element
 * serializer's descriptor.
 */
package unnamed

import java.util.Objects

class LinkedHashSetFactory<E>(serializer: Observable<E>) : CollectionFactory<LinkedHashSet<E>>(serializer) {
    val elementCodec: cya

    init {
        // requireNonNull throws NullPointerException during construction if the serializer's
        // descriptor is null.
        this.elementCodec = cya(Objects.requireNonNull(serializer.descriptor()))
    }

    override fun descriptor(): i4j {
        return this.elementCodec
    }

    public override fun newBuilder(): LinkedHashSet<E> {
        return LinkedHashSet<E>()
    }

    public override fun size(o: Any): Int {
        val collection = o as LinkedHashSet<E>
        return collection.size
    }

    public override fun getRawValue(o: Any): Any {
        throw NullPointerException()
    }

    public override fun toImmutable(o: Any): Any {
        val set = o as LinkedHashSet<E>
        return set
    }

    public override fun addElement(i: Int, o: Any, o1: Any) {
        val collection = o as LinkedHashSet<E>
        // The index is ignored; duplicates collapse and insertion order is kept.
        collection.add(o1 as E)
    }
}
