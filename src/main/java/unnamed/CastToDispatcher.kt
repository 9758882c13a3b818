/*
 * Casts its single argument to Dispatcher and throws if the argument is not one.
 */
package unnamed

object CastToDispatcher : Function1<Any?, Dispatcher> {
    override fun invoke(value: Any?): Dispatcher = value as Dispatcher
}
