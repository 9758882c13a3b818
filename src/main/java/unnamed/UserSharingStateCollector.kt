package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment
import retrofit2.HttpException

/**
 * Shows the progress indicator and the empty label for a load state, and reports refresh errors.
 */
class UserSharingStateCollector(
    continuation: CoroutineContinuation<*>?,
    @JvmField val holder: BaseRecyclerViewHolder,
    @JvmField val fragment: UserSharingFragment
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {
    @JvmField
    var emitted: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        val collector = UserSharingStateCollector(completion, holder, fragment)
        // The emitted LoadStateSnapshot is kept here, and invokeSuspend casts it back.
        collector.emitted = value
        return collector as CoroutineContinuation<Unit>
    }

    override fun invoke(states: Any?, completion: Any?): Any? {
        return (create(states, completion as CoroutineContinuation<*>) as UserSharingStateCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value = emitted as LoadStateSnapshot
        ResultChecks.throwIfFailure(result)
        val holder = holder
        val refresh = value.refresh
        // The progress indicator shows only while refresh is Loading; Error and NotLoading both
        // hide it.
        holder.progressIndicator.visibility =
            when(refresh){
                is AbstractPagingLoadState.Loading -> View.VISIBLE
                else -> View.GONE
            }

        val notLoading = refresh is AbstractPagingLoadState.NotLoading
        val fragment = fragment
        holder.label.visibility =
            if (notLoading && value.append.endOfPaginationReached && fragment.adapter.itemCount < 1)
                View.VISIBLE
            else View.GONE

        if(refresh is AbstractPagingLoadState.Error){
            val ex = refresh.error
            // Only HttpException reaches the view model, with text such as "HTTP 404"; other
            // errors are only logged.
            if(ex is HttpException){
                fragment.viewModel.postError(ex.toErrorKind(), "HTTP ${ex.code()}")
            }else{
                AppLogger.d(ex.toString())
            }
        }
        return Unit
    }
}
