/*
 * Runs a coroutine state machine that loads filter brands from the search view model's brand
 * repository. When the suspending fetch completes, either immediately or on resume with `label` 1,
 * a Success stores its data in `filterBrands` and an Error is passed to ViewModelErrors.showError
 * with its code and message.
 */
package unnamed

@CoroutineDebugMetadata(
    c = "com.ralverex.popchillapp.ui.search.products.viewmodels.SearchProductsViewModel\$getFilterBrandFromApi\$1",
    f = "SearchProductsViewModel.kt",
    l = [458],
    m = "invokeSuspend",
    v = 2
)
class GetFilterBrandContinuation(
    @JvmField val searchViewModel: SearchProductsViewModel,
    completion: ContinuationHandle<in GetFilterBrandContinuation>
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<Unit> {
        @Suppress("UNCHECKED_CAST")
        return GetFilterBrandContinuation(
            searchViewModel,
            completion as ContinuationHandle<in GetFilterBrandContinuation>
        ) as ContinuationHandle<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeHandle, completion as ContinuationHandle<*>) as GetFilterBrandContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentLabel = label
        // Starts as `result`, so on the resume path it already holds the fetched ApiResult.
        var outcome: Any? = result
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(outcome)
        } else {
            ResultUtils.throwOnFailure(outcome)
            val repository = searchViewModel.brandRepository
            // Must be set before the suspending call so that a resume skips the fetch.
            label = 1
            outcome = repository.fetchFilterBrands(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val apiResult = outcome as ApiResult<*>
        if (apiResult is ApiResult.Success) {
            // The success payload replaces the whole filter-brand value.
            searchViewModel.filterBrands.value = apiResult.data
        } else {
            if (apiResult !is ApiResult.Error) {
                WhenErrors.noBranchMatched()
                return null
            }
            // Error code and message are forwarded; any other ApiResult type returns null via
            // noBranchMatched.
            ViewModelErrors.showError(searchViewModel, apiResult.code, apiResult.message, null, 4)
        }
        return Unit
    }
}
