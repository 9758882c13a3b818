/*
 * Holds static helpers that share no state, each working only on its receiver or arguments. One
 * builds value-parameter descriptors from types paired with proto parameters. One climbs
 * supertypes looking for a LazyClassDescriptor. One tests an AnnotatedString for link annotations,
 * and one decides whether pointer input counts as mouse or touchpad input. One merges selector
 * groups looked up by name.
 */
package unnamed

import android.view.InputDevice

object DescriptorUtils {

    @JvmStatic
    fun buildValueParameters(
        valueParameterTypes: ArrayList<KotlinType>,
        protoValueParameters: List<ProtoValueParameter>,
        container: DeserializedFunctionDescriptor,
    ): List<ValueParameterDescriptorImpl> {
        // zip stops at the shorter list, so extra types or proto parameters produce no descriptor.
        val typesAndParameters = valueParameterTypes.zip(protoValueParameters)
        return typesAndParameters.map {
            ValueParameterDescriptorImpl(
                containingDeclaration = container,
                original = null,
                index = it.second.index,
                annotations = it.second.annotations,
                name = it.second.name,
                outType = it.first,
                declaresDefaultValue = it.second.declaresDefaultValue,
                isCrossinline = it.second.isCrossinline,
                isNoinline = it.second.isNoinline,
                varargElementType = if (it.second.varargElementType != null) {
                    // The proto parameter only signals that it is a vararg; the element type
                    // itself is derived from the zipped type through the module's built-ins.
                    container.module.builtIns.getArrayElementType(it.first)
                } else {
                    null
                },
                source = it.second.source,
            )
        }
    }

    @JvmStatic
    fun Composer.getLongValue(): Long {
        val result = compositeKeyHash
        return result
    }

    /**
     * Walks up the class/enum supertypes (skipping Any) until one exposes a [LazyClassDescriptor],
     * or returns null when there is no such supertype.
     */
    @JvmStatic
    fun CallableDescriptor.findContainingClass(): LazyClassDescriptor? {
        var superClass: CallableDescriptor? = null
        // Only the first class or enum supertype, in the constructor's order, is followed;
        // interfaces and Any are passed over.
        for (supertype in returnType.constructor.supertypes) {
            if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
                continue
            }
            val classifier = supertype.constructor.declarationDescriptor
            if (isKindOf(classifier, ClassKind.CLASS) || isKindOf(classifier, ClassKind.ENUM_CLASS)) {
                superClass = classifier as CallableDescriptor
                break
            }
        }
        if (superClass == null) {
            return null
        }

        val c = superClass.staticScope as? LazyClassDescriptor
        // Recursion moves one level up per call, so the search ends at the first ancestor whose
        // staticScope is a LazyClassDescriptor or at a type with no qualifying supertype.
        return c ?: superClass.findContainingClass()
    }

    @JvmStatic
    fun AnnotatedString.containsLinkSpan(): Boolean {
        // The range covers the whole text, so any link annotation that TextRangeUtils.intersects
        // reports against it makes the result true.
        val rangeStart = 0
        val rangeEnd = text.length
        val spans = spans
        if (spans != null) {
            for (i in 0 until spans.size) {
                val span = spans[i]
                if (span.item is LinkAnnotation && TextRangeUtils.intersects(
                        rangeStart,
                        rangeEnd,
                        span.start,
                        span.end
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun invalidApplier() {
        // Always throws and never returns normally.
        throw IllegalStateException("Invalid applier")
    }

    @JvmStatic
    val PointerEventData.isPointerEvent: Boolean
        get() {
            val pointers = pointers
            // The first pointer whose type is not 2 decides the result, so for types [2, 1] the
            // second pointer decides; an empty list or all type-2 pointers gives true, and a null
            // current event gives false.
            for (i in 0 until pointers.size) {
                // Type 2 is a mouse pointer; any other pointer decides by the source of the current event.
                if (pointers[i].type == 2) {
                    continue
                }

                val currentEvent = currentEvent
                return currentEvent?.isFromSource(InputDevice.SOURCE_MOUSE) == true
                        || currentEvent?.isFromSource(InputDevice.SOURCE_TOUCHPAD) == true
            }
            return true
        }

    @JvmStatic
    fun combineByNames(
        wildCard: SelectorGroup?,
        groupsNames: Array<String>?,
        groups: MutableMap<String, SelectorGroup>
    ): SelectorGroup? {
        // With no wildcard, a single name returns the stored group itself, which is null if the
        // name is absent. Several names are collected into a new SelectorGroup. An empty array
        // falls through and returns null.
        var wcard = wildCard
        if (wcard == null) {
            if (groupsNames == null)
                return null;

            if (groupsNames.size == 1)
                return groups[groupsNames[0]]

            if (groupsNames.size > 1) {
                wcard = SelectorGroup()
                for (name in groupsNames)
                    wcard!!.add(groups[name])
                return wcard
            }

        } else {
            // With a wildcard, that group is changed in place and returned. Each looked-up group,
            // possibly null, is passed to add. Null or empty names return it unchanged.
            if (groupsNames != null) {
                if (groupsNames.size == 1) {
                    wcard.add(groups[groupsNames[0]])
                    return wcard
                }
                if (groupsNames.size > 1)
                    for (name in groupsNames)
                        wcard.add(groups[name])
            }
        }
        return wcard;
    }
}
