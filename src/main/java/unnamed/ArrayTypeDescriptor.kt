/*
 * Describes an array type whose serial name is the element name plus "Array".
 */
package unnamed

class ArrayTypeDescriptor(elementDescriptor: TypeDescriptor) : CollectionTypeDescriptor(elementDescriptor) {
    override val serialName: String = elementDescriptor.serialName + "Array"
}
