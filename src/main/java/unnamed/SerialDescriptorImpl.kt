/*
 * Describes a serializable class's structure: its serial name, a fixed number of elements with
 * names, optional flags and annotations, and class-level annotations. Callers fill the elements
 * one at a time with addElement, in index order. The name-to-index map is built only when the last
 * slot is filled, so getElementIndex and keys find nothing before then. The element descriptors,
 * type argument serializers and hash code are computed lazily on first use and then reused.
 */
package unnamed

import java.lang.annotation.Annotation

open class SerialDescriptorImpl(val serialName: String, val kClass: GeneratedSerializer<*>?, val elementCount: Int) : SerialDescriptor, StringSetProvider {
    var classAnnotations: ArrayList<Annotation>? = null

    /**
     * Index of the last filled element. -1 means none yet, and each addElement call moves it
     * forward by one.
     */
    var position = -1
    /**
     * Unfilled slots hold the placeholder name until addElement writes over them.
     */
    val elementNames = Array(elementCount) { "[UNINITIALIZED]" }
    val elementAnnotations = arrayOfNulls<List<Annotation>?>(elementCount)
    val elementOptional = BooleanArray(elementCount)

    var elementIndices: Map<String, Int> = emptyMap()

    val typeArgumentSerializers: Lazy<Array<KSerializer<*>>> = LazyFactory.createLazy(LazyMode.PUBLICATION, createTypeArgumentSerializers(this, 2))

    val elementDescriptors: Lazy<Array<SerialDescriptor>> = LazyFactory.createLazy(LazyMode.PUBLICATION, createElementDescriptors(this, 1))

    val lazyHashCode: Lazy<Int> = LazyFactory.createLazy(LazyMode.PUBLICATION, createLazyHashCode(this, 4))

    override val keys: Set<String> get() = elementIndices.keys

    override val isNullable: Boolean get() = false

    // -3 marks a name that is not an element of this descriptor
    override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3

    override fun getElementsCount(): Int = elementCount

    override fun getElementName(index: Int): String = elementNames[index]

    override val kind: ModelBase
        get() = RootToken

    /**
     * Elements with no annotations, including every element that addElement resets to null, report
     * EmptyList.
     */
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index] ?: EmptyList

    override fun getAnnotations(): List<Annotation> = classAnnotations ?: EmptyList

    override fun getElementDescriptor(index: Int): SerialDescriptor = typeArgumentSerializers.value[index].getDescriptor()

    /**
     * Computed on the first call and reused after that.
     */
    override fun hashCode(): Int = lazyHashCode.value

    override fun getSerialName(): String = serialName

    override val isInline: Boolean get() = false

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Equality needs the same serial name and element descriptors, and then the same serial
        // name and kind for each element.
        if (other !is SerialDescriptorImpl) return false
        if (serialName != other.serialName) return false

        if (!elementDescriptors.value.contentEquals(other.elementDescriptors.value)) return false
        if (elementCount != other.getElementsCount()) return false

        for (i in 0 until elementCount) {
            if (getElementDescriptor(i).getSerialName() != other.getElementDescriptor(i).getSerialName() || getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) {
                return false
            }
        }

        return true
    }

    /**
     * A call past elementCount throws an index error, because position would run beyond the
     * arrays.
     */
    fun addElement(name: String, isOptional: Boolean) {
        position += 1
        elementNames[position] = name
        elementOptional[position] = isOptional
        elementAnnotations[position] = null
        // With elementCount 3, the map is built on the third call. If names repeat, the later
        // index wins. With elementCount 0, the map is never built and stays empty.
        if (position == elementCount - 1) {
            val map = HashMap<String, Int>()
            for (i in elementNames.indices) map.put(elementNames[i], i)
            elementIndices = map
        }
    }

    fun addAnnotation(annotation: TypeDiscriminator.DefaultTypeDiscriminator) {
        // The list is created on the first annotation, so getAnnotations returns EmptyList until
        // then.
        if (classAnnotations == null) classAnnotations = ArrayList(1)
        classAnnotations!!.add(annotation)
    }

    override fun toString(): String = (0 until elementCount).joinToString(
        separator = ", ",
        prefix = "$serialName(",
        postfix = ")",
        transform = FragmentResultHandler2(this, 2)
    )
}
