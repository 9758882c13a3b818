/*
 * Groups three unrelated helpers. toSignature renders a reflected Method as its name followed by
 * its parameter and return descriptors. ShapeSignatureHelper replaces the entry tied to an
 * EntrySet inside a FontFamilyData. It also serves as a sample stream that is always ready and
 * always ends, and as a factory that hands primitive creation to PrimitiveRegistry.
 */
package unnamed

import androidx.media3.decoder.DecoderInputBuffer
import java.lang.reflect.Method

/** Name of the method followed by its parameter and return type descriptors. */
fun Method.toSignature(): String {
    val methodName = this.name
    // The parameter descriptors are joined with no separator inside one pair of parentheses.
    val parameters = this.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") {
        it.descriptorOf()
    }
    val returnDescriptor = this.returnType.descriptorOf()
    return methodName + parameters + returnDescriptor
}

object ShapeSignatureHelper : SampleStreamSource, PrimitiveFactory2 {
    fun withElement(annotations: FontFamilyData, element: EntrySet): FontFamilyData {
        // This is an identity check: when the same element object is already set, the original
        // instance is returned untouched.
        if (TypeAnnotations.annotationsOf(annotations) === element) {
            return annotations
        }
        var result = annotations
        // The current entry of this kind, read through the first property delegate, is removed
        // before any new one is added.
        val annotationToRemove = TypeAnnotations.attributeDelegate.getValue(TypeAnnotations.propertyDelegates[0], result) as ItemSetValue?
        if (annotationToRemove != null) {
            if (!result.isEmpty()) {
                val remaining = result.items.filter { it != annotationToRemove }
                // Only rebuild when something was actually removed.
                if (remaining.size != result.items.size) {
                    result = FontFamilyData.create(remaining)
                }
            }
        }
        // An empty element only removes the old entry; nothing is added.
        if (element.iterator().hasNext() || !element.isEmpty()) {
            val attribute = ItemSetValue(element)
            val id = FontFamilyData.idOf(attribute.kotlinClass)
            // The attribute is added only when the slot for its class is free; otherwise result is
            // returned, possibly without the old entry.
            if (result.items[id] == null) {
                // An empty result gets a fresh one-item instance; otherwise the list is rebuilt
                // through create with the attribute appended.
                return if (result.isEmpty()) {
                    FontFamilyData(listOf(attribute))
                } else {
                    FontFamilyData.create(result.toList() + attribute)
                }
            }
        }
        return result
    }

    /**
     * An empty element maps to the shared EMPTY instance instead of a one-item list.
     */
    fun singletonOf(element: EntrySet): FontFamilyData {
        return if (element.isEmpty()) FontFamilyData.EMPTY else FontFamilyData.create(
            listOf(
                ItemSetValue(element)
            )
        )
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {
    }

    /**
     * No samples are ever skipped.
     */
    override fun skipData(positionUs: Long): Int {
        return 0
    }

    // Always reports the end of the stream.
    override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.setFlags(4)
        return -4
    }

    /**
     * Creation is passed entirely to PrimitiveRegistry with the same template and config.
     */
    override fun getPrimitive(template: KeyTemplate, config: KeyAccessConfig): BaseCodec {
        return PrimitiveRegistry.create(template, config)
    }
}
