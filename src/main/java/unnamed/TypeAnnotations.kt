/*
 * Adds an annotations extension to TypeAttributes that looks up AnnotationsTypeAttribute through a
 * shared AttributeAccessor. It reads that attribute's a, or zu.a.a when the attribute is absent.
 */
package unnamed

import kotlin.reflect.KProperty

val TypeAttributes.annotations: zu
   get() =
    annotationsAttribute
   ?.a ?: zu.a.a

private val TypeAttributes.annotationsAttribute: AnnotationsTypeAttribute?
   get() = attributeDelegate.resolve(propertyDelegates[0], this)

private val propertyDelegates: Array<KProperty<*>> =
   arrayOf(TypeAttributes::annotationsAttribute)

private val attributeDelegate = AttributeAccessor(
   TypeAttributes.b(AnnotationsTypeAttribute::class),
   AnnotationsTypeAttribute::class
)
