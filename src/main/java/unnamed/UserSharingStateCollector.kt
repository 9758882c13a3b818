/*
 * Maps one CombinedLoadStates to view changes: refresh drives the progress indicator, the empty
 * label needs a finished refresh, an ended append and no items, and refresh errors go either to
 * the view model or to the log.
 */
package unnamed

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ralverex.popchillapp.databinding.FragmentUserSharingBinding
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment
import retrofit2.HttpException

/**
 * Shows the progress indicator and the empty label for a load state, and reports refresh errors.
 */
class UserSharingStateCollector(val holder: FragmentUserSharingBinding, val fragment: UserSharingFragment) {
    operator fun invoke(value: CombinedLoadStates) {
        val refresh = value.refresh
        holder.progressIndicator.visibility =
            when(refresh){
                is LoadState.Loading -> View.VISIBLE
                else -> View.GONE
            }

        val notLoading = refresh is LoadState.NotLoading
        // For example, refresh NotLoading, endOfPaginationReached true and itemCount 0 show the
        // label, while any items hide it.
        holder.label.visibility =
            if (notLoading && value.append.endOfPaginationReached && fragment.adapter.itemCount < 1)
                View.VISIBLE
            else View.GONE

        if(refresh is LoadState.Error){
            val ex = refresh.error
            if(ex is HttpException){
                // Only an HttpException reaches the view model, with its code as text such as HTTP
                // 404.
                fragment.viewModel.postError(ex.toErrorKind(), "HTTP ${ex.code()}")
            }else{
                AppLogger.d(ex.toString())
            }
        }
    }
}
