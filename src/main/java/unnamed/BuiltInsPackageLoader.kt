/*
 * Produces a result for a key only when key.h(buj.j) is true and a stream is obtained from it. A
 * non-null result gets owner.d through H0 before it is returned, and any step that yields null
 * makes the whole result null.
 */
package unnamed

import java.io.InputStream

class BuiltInsPackageLoader(private val owner: y1) : (en7) -> mn5? {
    override fun invoke(key: en7): mn5? {
        val module: y1 = owner as g4a
        val stream: InputStream? = if (key.h(buj.j)) {
            op1.a(gp1.a(key))
        } else {
            null
        }
        val packageFragment = if (stream != null) {
            mp1.a.a(key, module.a, module.c, stream)
        } else {
            null
        }
        if (packageFragment != null)
            packageFragment.H0(owner.d)
        return packageFragment
    }
}
