/*
 * Holds a class literal value and turns it into a KotlinType for KClass of that class. The value
 * is either a local class whose type is already known or a class reference given by ClassId plus
 * array dimensions. resolve looks up the kClass class through the descriptor's type constructor.
 * It then works out the argument type from the held value and passes it, wrapped, as the single
 * type argument to TypeFactory.createType.
 */
package unnamed

class KClassConstant(value: KClassValue) : ValueWrapper<KClassValue>(value) {

    /**
     * Builds a NormalClassValue, so the class is looked up by id only when resolve runs.
     */
    constructor(classId: ClassId, dimensions: Int) : this(KClassValue.NormalClassValue(ClassValueRef(classId, dimensions)))

    sealed class KClassValue {
        data class LocalClassValue(val type: KotlinType) : KClassValue() {
            override fun toString() = "LocalClass(type=$type)"
        }

        data class NormalClassValue(val classRef: ClassValueRef) : KClassValue() {
            override fun toString() = "NormalClass(value=$classRef)"
        }
    }

    override fun resolve(descriptor: ClassDescriptor): KotlinType {
        val attributes = FontFamilyData.DEFAULT
        val typeConstructor = descriptor.getTypeConstructor()
        val kClass = typeConstructor.findClass(FqName.Constants.kClass.toFqName())
        val result: KotlinType = when (val classValue = value) {
            is KClassValue.LocalClassValue -> {
                classValue.type
            }
            is KClassValue.NormalClassValue -> {
                val classRef = classValue.classRef
                val classId = classRef.classId
                val dimensions = classRef.arrayDimensions
                val resolved = TypeResolver2.resolveClass(descriptor, classId)
                if (resolved == null) {
                    // resolve does not fail on an unknown id; instead the argument becomes an
                    // error type that records the id and the dimension count.
                    val args = arrayOf(classId.toString(), dimensions.toString())
                    ErrorTypes.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, *args)
                } else {
                    val defaultType = resolved.defaultType()
                    var type = AutoCloseableUtils.replaceArguments(defaultType)

                    // Wrap the class type once per array dimension.
                    for (i in 0 until dimensions) {
                        type = descriptor.getTypeConstructor().arrayType(type)
                    }
                    type
                }
            }
        }

        return TypeFactory.createType(attributes, kClass, listOf(ConstantValueWrapper(result)))
    }
}
