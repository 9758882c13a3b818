/*
 * Reads and builds gba types whose argument list H0() holds a counted block of leading arguments,
 * then one more slot when the buj.a.p annotation is present, then further arguments, with the
 * return type last. a supplies the count from the buj.a.q annotation, e classifies a type's
 * J0().c() descriptor, and f, g and d assert h before slicing. b builds a type in that same layout
 * and adds both annotations when they are missing.
 */
@file:JvmName("t08")

package unnamed

fun a(type: gba): Int {
    // No buj.a.q annotation gives a count of 0, so d returns an empty list and g starts at index 0
    // or 1.
    val annotation = type.annotations.q(buj.a.q) ?: return 0
    return (annotation.e().getValue(buj.d) as mm9).a_4
}

fun h(type: gba): Boolean {
    val kind = type.J0().c()?.let { e(it) } ?: return false
    return kind == j08.Function || kind == j08.SuspendFunction
}

fun e(descriptor: z53): j08? {
    if (descriptor !is u43 || !oaa.J(descriptor)) return null
    val fqName = im5.g(descriptor)
    if (!fqName.d() || fqName.a.isEmpty()) return null
    return j08.c.a(fqName.f().c(), fqName.g().e())?.a
}

fun i(type: gba): Boolean {
    val kind = type.J0().c()?.let { e(it) } ?: return false
    return kind == j08.SuspendFunction
}


fun f(type: gba): gba? {
    assert(h(type))
    if (type.annotations.q(buj.a.p) == null) return null

    val arity = a(type)
    return (type.H0()[arity]).type
}

fun g(type: gba): List<aal> {
    assert(h(type))
    val arguments = type.H0()
    val arity = a(type)

    // Example: four arguments, a count of 1 and buj.a.p present give startIndex 2, so only index 2
    // is returned; the last argument, the return type, is always excluded.
    val startIndex = arity + (if (h(type) && type.annotations.q(buj.a.p) != null) 1 else 0)
    return arguments.subList(startIndex, arguments.size - 1)
}

fun d(type: gba): List<gba> {
    assert(h(type))

    val arity = a(type)
    if (arity == 0) return emptyList()

    return type.H0().subList(0, arity).map { it.type }
}

fun b(
    the: oaa,
    annotations: zu,
    receiverType: gba?,
    parameterTypes: List<gba>,
    parameterNames: ArrayList<gba>,
    returnType: gba,
    isSuspendFunction: Boolean
): pgj {
    val typeArguments = mutableListOf<cal>()
    typeArguments.addAll(parameterTypes.map { paramType -> cal(1, paramType) })
    if (null != receiverType) typeArguments.add(cal(1, receiverType))
    typeArguments.addAll(parameterNames.map { paramName -> cal(1, paramName) })
    typeArguments.add(cal(1, returnType))
    // Example: two parameter types, a receiver and one entry in parameterNames give size 4, so a
    // non-suspend type resolves the class Function4; the return type is not counted.
    val size = parameterNames.size + parameterTypes.size + if (null != receiverType) 1 else 0
    val className: u43
    if (isSuspendFunction) {
        className = the.v(size)
    } else {
        className = the.j("Function$size")
    }
    val newAnnotations = if (null != receiverType && !annotations.F0(buj.a.p)) {
        val withExtension = annotations + dp1(the, buj.a.p, emptyMap())
        if (withExtension.isEmpty()) zu.a.a else av(withExtension)
    } else {
        annotations
    }
    val newAnnotations2 = if (parameterTypes.isNotEmpty() && !newAnnotations.F0(buj.a.q)) {
        // The count is stored under buj.d, the same key a reads it back from.
        val valueArguments = mapOf(buj.d to mm9(parameterTypes.size))
        val withCount = newAnnotations + dp1(the, buj.a.q, valueArguments)
        if (withCount.isNotEmpty()) av(withCount) else zu.a.a
    } else {
        newAnnotations
    }
    return iba.d(kb6.h(newAnnotations2), className, typeArguments)
}

fun c(type: gba): sld? {
    val annotation = type.annotations.q(buj.a.r) ?: return null
    val valueArgument = annotation.e().values.lastOrNull() as? k0k ?: return null
    val name = valueArgument.a_4 ?: return null
    if (!sld.g(name)) return null
    return sld.f(name)
}
