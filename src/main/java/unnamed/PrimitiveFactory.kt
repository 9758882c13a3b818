/*
 * Singleton of factory helpers that wraps arrays in ArrayIterator2, builds a StreamPrimitive with
 * its flag false, and implements c by casting its argument to b0n for o3n.b.
 */
package unnamed

import java.security.GeneralSecurityException

object PrimitiveFactory : i3o {

    @JvmStatic
    fun ofArray(os: Array<Any>): ArrayIterator2<Any> {
        return ArrayIterator2(os)
    }

    @JvmStatic
    fun create(context: ComponentContext, declaration: AnnotatedDeclaration): StreamPrimitive {
        return StreamPrimitive(context, declaration, false)
    }

    @Throws(GeneralSecurityException::class)
    override fun c(bt: bt1): Any =
        o3n.b(bt as b0n)
}
