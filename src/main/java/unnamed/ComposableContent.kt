/*
 * Implements a two-argument lambda that casts its first argument to rx3 and its second to an Int
 * flag set. When the low two flag bits equal 2 and composer.i() is true, it only calls D().
 * Otherwise it builds one node around content in a fixed order: A(), create or reuse, measure
 * policy and locals, key hash, modifier, content, then q().
 */
package unnamed

import kotlin.Unit

/**
 * Places [content] inside a box.
 */
class ComposableContent(
    val content: di3
) : cda(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as rx3
        val i = (p2 as Number).toInt()
        if (i and 3 == 2 && composer.i()) {
            composer.D()
        } else {
            val boxModifier = wsh.a(1.0f)
            val measurePolicy = uk1.d(qd.a.a, false)
            val keyHash = composer.F()
            val localMap = composer.m()
            val materialized = qx3.c(composer, boxModifier)
            val nodeFactory = nx3.a.b_3
            if (composer.j() == null) {
                tw3.e()
                // A null j() result ends in a NullPointerException before A() is reached.
                throw NullPointerException()
            }
            composer.A()
            if (composer.f()) {
                composer.C(nodeFactory)
            } else {
                composer.n()
            }
            xcl.d(composer, measurePolicy, nx3.a.f_3)
            xcl.d(composer, localMap, nx3.a.e_3)
            val setKeyHash = nx3.a.g
            if (composer.f() || composer.w() != keyHash) {
                hb.a(keyHash, composer, keyHash, setKeyHash)
            }
            xcl.d(composer, materialized, nx3.a.d_3)
            content.invoke(composer, 0)
            composer.q()
        }
        return Unit
    }
}
