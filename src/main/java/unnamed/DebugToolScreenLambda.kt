/*
 * Coroutine body: invoke makes a fresh instance bound to the given continuation and runs it. That
 * run passes the resumed result to ResultUtils.b and returns Unit.
 */
package unnamed

class DebugToolScreenLambda(
    arity: Int,
    completion: cc4<Any?>?
) : w7k(arity, completion), Function2<lf4, cc4<Unit>, Any?> {

    override fun create(
        value: Any?,
        completion: cc4<*>
    ): cc4<Unit> {
        return DebugToolScreenLambda(2, completion as cc4<Any?>)
    }

    override fun invoke(
        p1: lf4,
        p2: cc4<Unit>
    ): Any? {
        return (create(p1, p2) as DebugToolScreenLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        ResultUtils.b(p1)
        return Unit
    }
}
