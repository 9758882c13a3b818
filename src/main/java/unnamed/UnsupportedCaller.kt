/*
 * A Caller with no member, no parameters and a void return type whose call always throws
 * UnsupportedOperationException.
 */
package unnamed

import java.lang.reflect.Type

internal object UnsupportedCaller : Caller<Nothing?> {
    override fun getParameterTypes(): List<Type> = emptyList()

    override fun getMember(): Nothing? = null

    override fun call(args: Array<*>): Any? =
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")

    override fun getReturnType(): Type = Void.TYPE
}
