/*
 * Renders names as source text and compares prefixed type names. Identifiers are backtick-quoted
 * when they are reserved words or hold characters other than letters, digits and underscores, and
 * qualified names join identifiers with dots. unifyPrefixedNames and isNullableVariant decide
 * whether two names match or differ only in nullability.
 */
package unnamed

fun MemberSelector.renderIdentifier(): String {
    val name = this.asString()
    // For example, "my-name" contains a hyphen, so it renders as "`my-name`".
    return if (!ReservedWords.keywords.contains(name) && name.all { it.isLetterOrDigit() || it == '_' }) {
        this.asString()
    } else {
        "`" + this.asString() + "`"
    }
}

fun List<MemberSelector>.renderQualifiedName(): String {
    val sb = StringBuilder()
    forEach {
        // The dot goes only between parts, so an empty list yields an empty string.
        if (sb.isNotEmpty()) {
            sb.append(".")
        }
        sb.append(it.renderIdentifier())
    }
    return sb.toString()
}

/**
 * Trace: type "A.Int", prefix "A.", other "B.Int?", otherPrefix "B.", unifiedPrefix "U." give
 * suffixes "Int" and "Int?". Those are a nullable variant, so the result is "U.Int!". If either
 * prefix is missing, the result is null.
 */
fun unifyPrefixedNames(type: String, prefix: String, other: String, otherPrefix: String, unifiedPrefix: String): String? {
    if (type.startsWith(prefix) && other.startsWith(otherPrefix)) {
        val typeSuffix = type.substring(prefix.length)
        val otherSuffix = other.substring(otherPrefix.length)
        val unifiedName = unifiedPrefix + typeSuffix
        if (typeSuffix == otherSuffix) return unifiedName
        if (isNullableVariant(typeSuffix, otherSuffix)) {
            return unifiedName + "!"
        }
        return null
    }
    return null
}

fun isDenotableType(type: KotlinType): Boolean {
    val classifier = type.getConstructor().getDeclarationDescriptor()
    // An inline class other than EXCLUDED_INLINE_CLASS passes at once. Otherwise the type must be
    // a type parameter whose representative upper bound is itself denotable, checked recursively.
    if (classifier == null || !InlineClassChecks.isInlineClass(classifier)
        || DescriptorNames.getFqName(classifier as NamedDescriptor) == FqName.EXCLUDED_INLINE_CLASS) {
        val typeParameter = type.getConstructor().getDeclarationDescriptor() as? ResolvedType
        if (typeParameter == null || !isDenotableType(TypeParameterUtils.representativeUpperBound(typeParameter))) {
            return false
        }
    }
    return true
}

/**
 * For example, ("Int", "Int?") and ("Int", "(Int)?") both give true, and ("Int", "Long") gives
 * false.
 */
fun isNullableVariant(first: String, second: String): Boolean =
    first == second.replace("?", "") ||
            (second.endsWith("?") && first + "?" == second) ||
            "($first)?" == second
