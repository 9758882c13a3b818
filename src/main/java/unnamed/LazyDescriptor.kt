/*
 * Wraps a descriptor obtained through delegate.value and forwards eight queries to it. b, isInline
 * and getAnnotations answer directly without touching the delegate.
 */
package unnamed

import java.lang.annotation.Annotation

/**
 * A descriptor that delegates to one created lazily on first use.
 */
class LazyDescriptor(delegate: Function0<i4j>) : i4j {

    val delegate: b9k = eoa.b(delegate)

    override fun b(): Boolean {
        return false
    }

    override fun isInline(): Boolean {
        return false
    }

    override fun c(s: String): Int {
        return getDescriptor().c(s)
    }

    override fun i(): String {
        return getDescriptor().i()
    }

    override fun d(): Int {
        return getDescriptor().d()
    }

    override fun f(): r4j {
        return getDescriptor().f()
    }

    override fun getAnnotations(): List<Annotation> {
        return bb6.a
    }

    override fun g(i: Int): List<Annotation> {
        return getDescriptor().g(i)
    }

    override fun h(i: Int): i4j {
        return getDescriptor().h(i)
    }
    override fun e(i: Int): String {
        return getDescriptor().e(i)
    }
    override fun j(i: Int): Boolean {
        return getDescriptor().j(i)
    }
    /**
     * Each forwarding method goes through here and casts delegate.value back to i4j.
     */
    fun getDescriptor(): i4j = delegate.value as i4j
}
