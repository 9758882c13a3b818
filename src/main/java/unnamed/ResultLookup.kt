/*
 * Forwards lookups of a class id and source to cache.r along with its key list; a() does nothing.
 */
package unnamed

import java.util.ArrayList

class ResultLookup(
    val cache: z0<Any, z0.a<Any>>,
    val keys: ArrayList<Any>,
) : zaa.c {
    override fun a() {}

    override fun b(
        classId: e53,
        source: abh,
    ): zaa.a? = cache.r(classId, source, keys)
}
