/*
 * Zero-argument function object whose shared INSTANCE always returns WidgetType.Default.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DefaultInstanceProvider(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any = WidgetType.Default
    companion object {
        val INSTANCE = DefaultInstanceProvider(0)
    }
}
