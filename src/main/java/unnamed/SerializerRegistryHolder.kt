/*
 * Builds one shared rd8 when the object is first initialized. An sd8 adapter gets a handler for
 * each listed class through c and a predicate-based entry through d before rd8 wraps it.
 */
package unnamed

import java.io.File

object SerializerRegistryHolder {
    @JvmField
    val registry: rd8 = run {
        val adapter = sd8()
        adapter.c(File::class.java, w17())
        adapter.c(zdc::class.java, zdc.a())
        adapter.c(cll::class.java, cll.d())
        adapter.c(y6c::class.java, y6c.b())
        adapter.c(tmh::class.java, tmh.b())
        adapter.c(u2j::class.java, u2j.c())
        adapter.c(f8f::class.java, f8f.b())
        // Matches only the exact class v1j and not its subclasses, and its a callback ignores the
        // attributes.
        adapter.d(object : pj6 {
            override fun b(aClass: Class<*>): Boolean = aClass == v1j::class.java
            override fun a(attributes: d1n) {
            }
        })
        rd8(adapter)
    }
}
