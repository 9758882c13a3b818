/*
 * Coroutine body that sends a CheckoutAction.Init, built from the stored index, coupon id, ticket
 * and two flags, to the checkout view model. invoke uses create to build a fresh copy bound to the
 * given continuation and runs it at once. The body has no suspension point, so it always returns
 * Unit.
 */
package unnamed

import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import kotlin.Unit

class CouponApplyCoroutine(val viewModel: CheckoutViewModel, val couponId: Long, val first : Boolean,val second:Boolean,
                          val index:Int, val ticket: CouponTicket,
                          continuation: cc4<in CouponApplyCoroutine>?
) : w7k(2, continuation as cc4<Any?>?), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: cc4<*>?): cc4<Unit> {
        return CouponApplyCoroutine(viewModel,couponId,first, second, index,ticket, completion as cc4<in CouponApplyCoroutine>?) as cc4<Unit>
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as lf4, p2 as cc4<*>?) as CouponApplyCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend( result: Any?): Any? {
        anh.b(result)
        val action = CheckoutAction.Init(index, couponId, ticket, first, second)
        viewModel.handleEvent(action)
        return Unit
    }
}
