/*
 * Fetches filter brands for ProfileComposeViewModel as a coroutine state machine. At label 0 it
 * calls repository.getBrandsForFilter with this object as the continuation, and returns the
 * suspend marker if that call suspends. On resume at label 1, a Success result is written to
 * viewModel.filterState, while a Failure leaves the state unchanged.
 */
package unnamed

class FilterBrandFetchCoroutine(
    val viewModel: ProfileComposeViewModel,
    completion: cc4<Any?>?,
) : w7k(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 means before the repository call and 1 means after it. Any other value means
     * the coroutine was resumed without invoke.
     */
    var label = 0

    override fun create(value: Any?, completion: cc4<*>): cc4<Unit> = FilterBrandFetchCoroutine(viewModel, completion as cc4<Any?>) as cc4<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1 = p1 as lf4
        val p2 = p2 as cc4<*>
        // Each invoke builds a fresh instance through create, so every run starts at label 0.
        return (create(p1, p2) as FilterBrandFetchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var response = `$result`
        val suspend = nf4.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                anh.b(response)
                label = 1
                response = viewModel.repository.getBrandsForFilter(this)
                if (response == suspend) {
                    return suspend
                }
            }
            1 -> {
                anh.b(response)
            }
            else -> {
                bo1.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val result: ApiOutcome<ProfileComposeViewModel.FilterProfile> = response as ApiOutcome<ProfileComposeViewModel.FilterProfile>
        if (result is ApiOutcome.Success) {
            viewModel.filterState.value = result.data
        } else if (result !is ApiOutcome.Failure) {
            Unreachable.fail()
            return null
        }
        return Unit
    }
}
