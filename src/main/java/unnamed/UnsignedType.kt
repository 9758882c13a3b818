/*
 * Lists the four unsigned Kotlin types with their class ids and derives each type's simple name
 * and matching array class id.
 */
package unnamed

enum class UnsignedType(
    val classId: ClassId
) {
    UBYTE(ClassId.e("kotlin/UByte", false)),
    USHORT(ClassId.e("kotlin/UShort", false)),
    UINT(ClassId.e("kotlin/UInt", false)),
    ULONG(ClassId.e("kotlin/ULong", false));

    val typeName: Name = classId.i()
    /**
     * Made from classId.g() and the name with "Array" added, so UInt gives UIntArray.
     */
    val arrayClassId = ClassId(classId.g(), Name.f(typeName.c() + "Array"))
}
