package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.ralverex.popchillapp.data.repositories.ProductRepository",
    f = "ProductRepository.kt",
    l = [419],
    m = "getAvailableFirstOrderCoupon",
    v = 2,
)
class AvailableFirstOrderCouponContinuation( // 定义类 AvailableFirstOrderCouponContinuation
    val repository: ProductRepository, // 定义类 AvailableFirstOrderCouponContinuation 的属性 repository
    completion: ContinuationImpl, // 调用方的 continuation
) : ContinuationImpl(completion) { // ProductRepository.getAvailableFirstOrderCoupon 的 continuation
    /**
     * Holds the value this continuation was resumed with, before getAvailableFirstOrderCoupon is
     * re-entered.
     */
    var result: Result<Any?> = Result.success(null) // 定义属性 result

    var label: Int = 0 // 定义属性 label

    override fun invokeSuspend(result: Result<Any?>): Any? { // 定义函数 invokeSuspend，表示协程的恢复。
        this.result = result // 将协程的结果赋值给属性 result
        // Sets only the sign bit of label. The lower bits, which hold the step index, are kept, so
        // re-entry continues from the saved step.
        this.label = this.label or Int.MIN_VALUE // 将 label 的最高位设置为 1，表示协程正在恢复
        return repository.getAvailableFirstOrderCoupon(this) // 调用 repository 的 getAvailableFirstOrderCoupon 方法，并返回结果。
    }
}
