/*
 * Finds which built-in member a callable overrides when that member has a special JVM name or
 * parameter signature, and checks class hierarchies for a path to a member's class.
 * jvmNameOfSpecialBuiltin relies on overriddenSpecialBuiltin to pick the overridden member, then
 * looks up its name, by qualified property name for properties and by JVM signature for functions.
 * overriddenBuiltinWithDifferentJvmName runs the same search first and falls back to a wider
 * search over generic-parameter method names. hasRealKotlinSuperClassWithOverrideOf climbs
 * superclasses, skipping Java classes, and for each one runs a breadth-first search over
 * supertypes until it reaches the constructor of the member's class, substituting type arguments
 * back along the path it found.
 */
package unnamed

import java.util.ArrayDeque

/**
 * Returns the JVM name of the built-in member that [function] overrides, if that member is special.
 */
fun jvmNameOfSpecialBuiltin(function: FunctionMember): String? {
    // The search only starts for functions that BuiltInChecks accepts; any other function gets
    // null without looking at overrides.
    val builtin = if (BuiltInChecks.isBuiltIn(function)) overriddenSpecialBuiltin(function) else null
    if (builtin != null) {
        // An accessor is mapped to its property, so a getter resolves through the property table
        // below rather than the signature table.
        val member = MemberUtils.propertyIfAccessor(builtin)
        if (member != null) {
            if (member is PropertyMember) {
                BuiltInChecks.isBuiltIn(member)
                // Searches the overrides again with BuiltinPropertyFilter, so the name comes from
                // the matching property's fully qualified name.
                val property = MemberUtils.firstOverridden(
                    MemberUtils.propertyIfAccessor(member),
                    BuiltinPropertyFilter.INSTANCE
                )
                if (property != null) {
                    // A qualified name missing from fqNameToName falls through to the final null
                    // return.
                    val name = BuiltinProperties.fqNameToName[MemberUtils.fqNameOf(property)]
                    if (name != null) {
                        return name.asText()
                    }
                }
            } else if (member is SimpleFunctionMember) {
                // Functions are matched by JVM signature, and a null signature yields no name.
                val signature = SignatureUtils.jvmSignature(member)
                val name = if (signature == null) {
                    null
                } else {
                    SpecialSignatures.signatureToJvmName[signature] as MemberName?
                }
                if (name != null) {
                    return name.asText()
                }
            }
        }
    }
    // Reached when no step above produced a name, including when the member is neither a property
    // nor a simple function.
    return null
}

/**
 * Returns the first overridden built-in property or special function of [member], or null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : CallableMember> overriddenSpecialBuiltin(member: T): T? {
    // Cheap name checks come first. Unless the short name is a special method name, or the
    // property behind an accessor has a known built-in short name, no override search is made.
    if (member.name in SpecialSignatures.specialMethodNames ||
        MemberUtils.propertyIfAccessor(member).name in BuiltinProperties.shortNames
    ) {
        // A property or accessor is accepted when some overridden candidate, mapped to its
        // property, has a built-in name.
        if (member is PropertyMember || member is PropertyAccessorMember) {
            return MemberUtils.firstOverridden(member) { candidate ->
                PropertyNames.hasBuiltinName(MemberUtils.propertyIfAccessor(candidate))
            } as T?
        }
        if (member is SimpleFunctionMember) {
            // A candidate must itself be built in and must override something accepted by a
            // SpecialSignatureFilter built for that candidate. The cast throws ClassCastException
            // if a candidate is not a SimpleFunctionMember.
            return MemberUtils.firstOverridden(member) { candidate ->
                val function = candidate as SimpleFunctionMember
                BuiltInChecks.isBuiltIn(function) &&
                    MemberUtils.firstOverridden(function, SpecialSignatureFilter(function)) != null
            } as T?
        }
    }
    // Members that pass the name check but are not properties, accessors or simple functions also
    // get null.
    return null
}

/**
 * Like [overriddenSpecialBuiltin], but also finds built-in members with a generic parameter signature.
 */
@Suppress("UNCHECKED_CAST")
fun <T : CallableMember> overriddenBuiltinWithDifferentJvmName(member: T): T? {
    // A special built-in is returned first, so this function finds at least everything
    // overriddenSpecialBuiltin finds.
    val special = overriddenSpecialBuiltin(member)
    if (special != null) {
        return special
    }
    val name = member.name
    // Without a generic-parameter method name no search is made.
    if (name !in SpecialSignatures.genericParameterMethodNames) {
        return null
    }
    // A candidate is accepted only if it is built in, has a generic-parameter name and overrides a
    // member accepted by GenericParameterFilter that has a non-null JVM signature. The kind
    // computed below is only tested for null, so which of the three kinds is chosen does not
    // change the result.
    return MemberUtils.firstOverridden(member) { candidate ->
        if (BuiltInChecks.isBuiltIn(candidate)) {
            val contains = candidate.name in SpecialSignatures.genericParameterMethodNames
            var kind: SpecialSignatures.SignatureKind? = null
            if (contains) {
                val overridden = MemberUtils.firstOverridden(candidate, GenericParameterFilter.INSTANCE)
                if (overridden != null) {
                    val signature = SignatureUtils.jvmSignature(overridden)
                    if (signature != null) {
                        // Signatures in collectionParameterSignatures count as
                        // one-collection-parameter. The rest are split by their default value
                        // kind, where NULL means a generic object parameter.
                        kind = if (signature in SpecialSignatures.collectionParameterSignatures) {
                            SpecialSignatures.SignatureKind.ONE_COLLECTION_PARAMETER
                        } else if ((kotlin.collections.b.a(signature, SpecialSignatures.signatureToDefaultValue)
                                    as SpecialSignatures.DefaultValueKind) == SpecialSignatures.DefaultValueKind.NULL
                        ) {
                            SpecialSignatures.SignatureKind.OBJECT_PARAMETER_GENERIC
                        } else {
                            SpecialSignatures.SignatureKind.OBJECT_PARAMETER_NON_GENERIC
                        }
                    }
                }
            }
            kind != null
        } else {
            false
        }
    } as T?
}

/**
 * Tells whether the nearest non-Java superclass of [classDeclaration] that has the class of [member]
 * among its supertypes is not a built-in class.
 */
fun hasRealKotlinSuperClassWithOverrideOf(classDeclaration: ClassDeclaration, member: CallableMember): Boolean {
    // The cast requires the member to be declared in a class; a member with any other container
    // throws ClassCastException.
    val container = member.containingDeclaration()
    val memberClassType = (container as ClassDeclaration).defaultType()
    // Walks superclasses from the nearest outward. Java classes are skipped, but their own
    // superclasses are still visited.
    var superClass = ClassHierarchy.superClassOf(classDeclaration)
    while (superClass != null) {
        if (superClass !is JavaClassDeclaration) {
            val superType = superClass.defaultType()
            // A non-Java superclass with a null default type stops the walk with
            // IllegalArgumentException.
            if (superType == null) {
                val args = arrayOfNulls<Any>(3)
                when (0) {
                    1, 3, 18, 20 -> args[0] = "supertype"
                    4 -> args[0] = "typeCheckingProcedureCallbacks"
                    5, 8, 23 -> args[0] = "parameter"
                    6, 9 -> args[0] = "argument"
                    7, 10 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                    11 -> args[0] = "type1"
                    12 -> args[0] = "type2"
                    13 -> args[0] = "typeParameter"
                    14 -> args[0] = "typeArgument"
                    15 -> args[0] = "typeParameterVariance"
                    16 -> args[0] = "typeArgumentVariance"
                    21 -> args[0] = "subtypeArgumentProjection"
                    22 -> args[0] = "supertypeArgumentProjection"
                    else -> args[0] = "subtype"
                }
                args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                when (0) {
                    5, 6 -> args[2] = "getOutType"
                    7, 10 -> {}
                    8, 9 -> args[2] = "getInType"
                    11, 12 -> args[2] = "equalTypes"
                    13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
                    17, 18 -> args[2] = "isSubtypeOf"
                    19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
                    21, 22, 23 -> args[2] = "capture"
                    else -> args[2] = "findCorrespondingSupertype"
                }
                val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
                throw IllegalArgumentException(message)
            }

            // Breadth-first search through the supertypes of superType for the constructor of memberClassType
            val deque = ArrayDeque<SupertypePathNode>()
            var result: ResolvedType? = null
            // Each node links to the node it was reached from, so the path back to superType can
            // be replayed after a match.
            deque.add(SupertypePathNode(superType, null))
            val targetConstructor = memberClassType.typeConstructor()
            while (!deque.isEmpty()) {
                val node = deque.poll()
                var type = node.type
                val constructor = type.typeConstructor()
                // A missing constructor on either side reports to NotNullReports and then throws
                // NullPointerException.
                if (constructor == null) {
                    NotNullReports.report(3)
                    throw NullPointerException()
                }
                if (targetConstructor == null) {
                    NotNullReports.report(4)
                    throw NullPointerException()
                }
                // A type that does not match queues its direct supertypes at the back, so
                // shallower supertypes are examined before deeper ones.
                if (constructor != targetConstructor) {
                    for (supertype in constructor.supertypes()) {
                        deque.add(SupertypePathNode(supertype, node))
                    }
                    continue
                }

                // Substitute the found type back along the path to superType
                var nullable = type.isMarkedNullable()
                // Walks from the match back toward superType and substitutes each step's arguments
                // into the current type. For a path superType → A → Target, Target is first
                // substituted with A's arguments, then with superType's.
                var step = node.previous
                while (step != null) {
                    val stepType = step.type
                    val arguments = stepType.arguments()
                    // If any argument has a projection kind other than the tested value, capturing
                    // substitution is used and the upper bound of the approximation is kept.
                    type = if (arguments.any { it.projectionKind() != 1 }) {
                        CapturedTypes.approximate(
                            Substitutor.create(
                                CapturingSubstitution.wrap(
                                    ConstructorSubstitution.factory.create(stepType.typeConstructor(), stepType.arguments())
                                )
                            ).substitute(1, type)
                        ).upper as TypeRef
                    } else {
                        Substitutor.create(
                            ConstructorSubstitution.factory.create(stepType.typeConstructor(), stepType.arguments())
                        ).substitute(1, type)
                    }
                    // The result is nullable if the match or any type on the path is marked
                    // nullable.
                    nullable = nullable || stepType.isMarkedNullable()
                    step = step.previous
                }

                val resultConstructor = type.typeConstructor()
                if (resultConstructor == null) {
                    NotNullReports.report(3)
                    throw NullPointerException()
                }
                // After substitution the constructor must still be the target; otherwise an
                // AssertionError reports both constructors.
                if (resultConstructor != targetConstructor) {
                    throw AssertionError(
                        "Type constructors should be equals!\nsubstitutedSuperType: " +
                            TypeDebug.render(resultConstructor) + ", \n\nsupertype: " +
                            TypeDebug.render(targetConstructor) + " \n" + (resultConstructor == targetConstructor)
                    )
                }
                result = NullabilityUtils.withNullability(type, nullable)
                // The first match in breadth-first order ends the search.
                break
            }
            // Only the nearest superclass that reaches the member's class decides the answer: true
            // if that class is not built in, false if it is.
            if (result != null) {
                return !BuiltInChecks.isBuiltIn(superClass)
            }
        }
        superClass = ClassHierarchy.superClassOf(superClass)
    }
    // No non-Java superclass reaches the member's class.
    return false
}
