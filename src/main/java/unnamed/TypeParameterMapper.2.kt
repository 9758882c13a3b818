/*
 * Builds a gwd.b for a class id and a list of type-parameter entries, resolving the parent first.
 * A nested class resolves its outer id recursively through resolver.a, and a top-level one asks
 * resolver.c with classId.g().
 */
package unnamed

import java.util.Objects

/**
 * Creates a class descriptor for the requested class id; local classes are not supported.
 */
internal class TypeParameterMapper(private val resolver: gwd) :
    Function1<gwd.a, gwd.b?> {
    override fun invoke(request: gwd.a): gwd.b? {
        val classId = request.a
        val typeParameters = request.b
        if (!classId.c) {
            val outerClassId = classId.f()
            val parentClass: k53 = if (outerClassId != null) {
                resolver.a(
                    outerClassId,
                    typeParameters.drop(1)
                )
            } else {
                resolver.c.invoke(classId.g())
            }
            val isInner = !classId.b.e().d()
            // The first entry belongs to this class and the rest go to outer classes: [2, 1] gives
            // 2 here and passes [1] outward, and an empty list gives 0.
            return gwd.b(
                resolver.a,
                parentClass,
                Objects.requireNonNull(classId.i()),
                isInner,
                typeParameters.firstOrNull() ?: 0
            )
        }
        zxi.b(classId, "Unresolved local class: ")
        return null
    }
}
