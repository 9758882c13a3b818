/*
 * Suspending block that reports a product. It first fetches the account, then sends a report body
 * with the product id, report type and the account's session id. The API result is logged and
 * wrapped in a success value.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.ReportProductBody

//for reporting product
@o35(c = "com.ralverex.popchillapp.data.repositories.ProductRepository\$reportProduct\$2", f = "ProductRepository.kt", l = [151, 152], m = "invokeSuspend", v = 2)
class ReportProductCoroutine(
    val repository: ProductRepository,
    val productId: Long,
    val reportType: Int,
    cr: cc4<in ReportProductCoroutine>?
) : w7k(1, cr), Function1<Any?, Any?> {

    /**
     * Resume point: 0 before starting, 1 while waiting for the account, 2 while waiting for the
     * report call.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: cc4<*>): cc4<Unit> {
        return ReportProductCoroutine(
            repository,
            productId,
            reportType,
            completion as cc4<in ReportProductCoroutine>
        ) as cc4<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        // Each call builds a fresh instance for the given completion and starts it with Unit.
        return (create(p1 as cc4<*>) as ReportProductCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any = nf4.COROUTINE_SUSPENDED
        var current = result
        // Label 2 resumes with the report result and goes straight to wrapping it. Label 1 resumes
        // with the account and falls through to the report step.
        if (label == 2) {
            TypeUtilsKt.checkResult(current)
        } else {
            if (label == 0) {
                TypeUtilsKt.checkResult(current)

                //Get account details
                label = 1
                current = repository.options.getAccount(this)
                if (current === coroutineSuspended) return coroutineSuspended
            } else if (label == 1) {
                TypeUtilsKt.checkResult(current)
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            val account = current as Account
            val sessionId = account.sessionId

            label = 2
            current = repository.apiService.reportProduct(
                ReportProductBody(
                    productId,
                    reportType,
                    sessionId
                ), this
            )
            // When the report call suspends, the suspension marker goes back to the caller; the
            // result arrives later through a resume at label 2.
            if (current === coroutineSuspended) return coroutineSuspended
        }

        val apiResult = current as ApiResult
        val mmsg = "reportProduct - result: $apiResult"
        Logger3.instance.debug(mmsg)
        return ymh.Success(apiResult)
    }
}
