/*
 * Converts Kotlin type descriptions into java.lang.reflect Type values and renders Type values as
 * text. createJavaType dispatches on the classifier: type parameters become TypeVariableWrapper,
 * and classes map to a Java class that may become a parameterized or generic array type.
 * createParameterizedType and projectionToType recurse back into createJavaType for each argument,
 * splitting the arguments between an inner class and its outer classes. typeToString prints array
 * classes as a base class name plus bracket pairs and falls back to toString for non-class types.
 */
package unnamed

import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KTypeProjection

fun Type.typeToString(): String {
    if (this is Class<*>) {
        if (isArray) {
            // The sequence starts at this class and follows component types, so its last element
            // supplies the base class name.
            val arrayTypes = SequenceGenerators.generate(ComponentTypeFunction.INSTANCE, this)
            val builder = StringBuilder().append((SequenceElements.last(arrayTypes) as Class<*>).name)
            // Count the elements of the sequence, failing on overflow
            var count = 0
            for (element in arrayTypes) {
                if (++count < 0) {
                    CollectionErrors.throwCountOverflow()
                }
            }
            return builder.append("[]".repeat(count)).toString()
        }
        return name
    }
    return toString()
}

fun createJavaType(
    klass: KotlinGenericDeclaration,
    isJavaPrimitiveType: Boolean,
): Type? {
    val classifier = klass.classifier

    when (classifier) {
        is KotlinTypeParameter -> {
            if (classifier is SpecialTypeParameter) {
                throw NullPointerException()
            }
            return TypeVariableWrapper(classifier)
        }

        is k5a -> {
            // projectionToType passes true for argument types, while the array element lookup
            // below passes false.
            val jClass = if (isJavaPrimitiveType) {
                ClassMappings.toJavaClassForced(classifier)
            } else {
                ClassMappings.toJavaClass(classifier)
            }

            val arguments = klass.arguments
            // Example: no arguments returns the plain class, a non-array class with arguments
            // becomes parameterized, an object array resolves its single argument, and a primitive
            // array keeps its class.
            return when {
                arguments.isEmpty() -> jClass
                !jClass.isArray -> createParameterizedType(jClass, arguments)
                !jClass.componentType.isPrimitive -> {
                    // Object arrays need exactly one argument; zero or several go to
                    // ArrayTypeErrors.fail, and null is returned if that returns.
                    val kTypeProjection = arguments.singleOrNull() ?: run {
                        ArrayTypeErrors.fail(klass, "kotlin.Array must have exactly one type argument: ")
                        return null
                    }
                    val variance = kTypeProjection.variance
                    val projectedType = kTypeProjection.type
                    // A missing variance or ordinal 1 keeps the erased array class
                    when (variance?.ordinal) {
                        null, 1 -> jClass
                        // Ordinals 0 and 2 resolve the element type; a plain Class result keeps
                        // jClass, and any other Type is passed to j38.
                        0, 2 -> {
                            val type = createJavaType(projectedType!!, false)
                            if (type is Class<*>) {
                                jClass
                            } else {
                                j38(type)
                            }
                        }
                        else -> {
                            Unreachable.throwNoWhenBranch()
                            return null
                        }
                    }
                }
                else -> jClass
            }
        }
        else -> {
            // Classifiers that are neither type parameters nor k5a are reported as unsupported.
            ClassifierErrors.fail(klass, "Unsupported type classifier: ")
            return null
        }
    }
}

fun createParameterizedType(
    jClass: Class<*>,
    kTypeProjections: List<KTypeProjection>,
): ParameterizedTypeWrapper {
    // Without a declaring class there is no owner, and every projection becomes an argument of
    // this class.
    val declaringClass = jClass.declaringClass ?: return ParameterizedTypeWrapper(
            jClass,
            null,
            kTypeProjections.map { it.projectionToType() },
    )

    // A static nested class uses its declaring class as a raw owner and keeps all projections for
    // itself.
    if (jClass.modifiers.and(Modifier.STATIC) != 0) {
        return ParameterizedTypeWrapper(jClass, declaringClass, kTypeProjections.map { it.projectionToType() })
    }

    // Arguments after the class's own type parameters belong to the outer class
    val numberOfParameters = jClass.typeParameters.size
    // Example: an inner class with 1 type parameter and projections [A, B, C] keeps [A] and passes
    // [B, C] to its declaring class recursively.
    return ParameterizedTypeWrapper(
            jClass,
            createParameterizedType(declaringClass, kTypeProjections.subList(numberOfParameters, kTypeProjections.size)),
            kTypeProjections.subList(0, numberOfParameters).map { it.projectionToType() },
        )
}

fun KTypeProjection.projectionToType(): Type? {
    // A null variance marks a star projection and maps to WildcardTypeWrapper.STAR without reading
    // type.
    val variance = this.variance ?: return WildcardTypeWrapper.STAR
    val projectedType = this.type!!
    // KVariance ordinals: 0 (INVARIANT) returns the converted type, while 1 (IN) and 2 (OUT) place
    // it in opposite slots of WildcardTypeWrapper.
    return when (variance.ordinal) {
        0 -> createJavaType(projectedType, isJavaPrimitiveType = true)
        1 -> WildcardTypeWrapper(null, createJavaType(projectedType, isJavaPrimitiveType = true))
        2 -> WildcardTypeWrapper(createJavaType(projectedType, isJavaPrimitiveType = true), null)
        else -> {
            Unreachable.throwNoWhenBranch()
            null
        }
    }
}
