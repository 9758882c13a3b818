package unnamed

/**
 * Unsigned array types, each with the short class name of its class id.
 *
 * Variants:
 * - UBYTEARRAY: kotlin/UByteArray
 * - USHORTARRAY: kotlin/UShortArray
 * - UINTARRAY: kotlin/UIntArray
 * - ULONGARRAY: kotlin/ULongArray
 */
enum class UnsignedArrayType(classId: ClassId) {
    /**
     * Each id is a package and class name joined by '/'; arrayClassId keeps only the short name,
     * such as UByteArray.
     */
    UBYTEARRAY(ClassId.fromString("kotlin/UByteArray", false)),
    USHORTARRAY(ClassId.fromString("kotlin/UShortArray", false)),
    UINTARRAY(ClassId.fromString("kotlin/UIntArray", false)),
    ULONGARRAY(ClassId.fromString("kotlin/ULongArray", false));

    /**
     * Short class name of the array type.
     */
    val arrayClassId: Name = classId.shortClassName()
}
