@file:JvmName("hch")

package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Returns the Java field backing this property, or `null` when there is none.
 */
public val s6a<*>.a: Field?
    @JvmName("a")
    get() = bxl.c(this)?.j?.value as Field?

/**
 * Returns the Java method behind this function, or `null` when its member is not a [Method].
 */
public val a6a<*>.b: Method?
    @JvmName("b")
    get() = bxl.a(this)?.s()?.b() as? Method

/**
 * Returns the Java type of this type, computing it when no cached one is available.
 */
public val c7a.c: Type
    /**
     * The receiver must be a g7a or the cast throws; a null k() falls back to d7a, then tbl.b.
     */
    @JvmName("c")
    get() = (this as g7a).k() ?: (this as? d7a)?.k() ?: tbl.b(this, false)
