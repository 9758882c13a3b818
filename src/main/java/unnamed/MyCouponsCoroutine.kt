/*
 * Coroutine body that calls pager.f with 0 and a spec from lt.c(7, null), suspending if that call
 * does. Label 0 makes the call, label 1 resumes after it, and any other label reports a resume
 * before invoke.
 */
package unnamed

import kotlin.Unit

class MyCouponsCoroutine(
    val pager : gc5,
    continuation: cc4<*>?
) : w7k(2, continuation as cc4<Any?>?), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: cc4<*>?): cc4<Unit> {
        return MyCouponsCoroutine(pager,   completion) as cc4<Unit>
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as lf4, p2 as cc4<*>?) as MyCouponsCoroutine).invokeSuspend(Unit)
    }
    var label = 0
    override fun invokeSuspend( result: Any?): Any? {
        val nf = nf4.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                anh.b(result)
                // The label is set before the call, so a resume lands in branch 1.
                label = 1

                val spec = lt.c(7, null)
                if (pager.f(0, spec, this) === nf) return nf
            }
            1 -> {
                anh.b(result)
            }
            else -> {
                bo1.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
