/*
 * Builds a snapshot by letting the builder visit a reader that fills the first two maps; the third
 * map is passed on empty.
 */
package unnamed

import java.util.HashMap

class MemoCacheInitializer(@JvmField val cache: MemoCache<Any?, Any?>) :
    LambdaBase(1), Function1<MemoCacheBuilder, Any?> {
    override fun invoke(builder: MemoCacheBuilder): Any? {
        val hashMap = HashMap<Any?, Any?>()
        val hashMap1 = HashMap<Any?, Any?>()
        val hashMap2 = HashMap<Any?, Any?>()
        builder.visit(MemoCacheReader(cache, hashMap, builder, hashMap1))
        return MemoCache.Snapshot(hashMap, hashMap1, hashMap2)
    }
}
