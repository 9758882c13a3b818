/*
 * Two-argument lambda that only calls D() when the low flag bits equal 2 and composer.i() is true;
 * otherwise it passes theme.j and content to tpk.a.
 */
package unnamed

import kotlin.Unit

class ContentLambda(val theme: bcl, val content: di3) :
    cda(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as rx3
        val i = (p2 as Number).toInt()
        if (i and 3 == 2 && composer.i()) {
            composer.D()
        } else {
            tpk.a(theme.j, content, composer, 0)
        }
        return Unit
    }
}
