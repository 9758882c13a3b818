/*
 * Handles taps on the follow button. Logged-out users get a login prompt. For a logged-in user
 * with a typeId other than -1, it flips isFollowing in typeInfo and starts SetFollowCoroutine with
 * the new value in the view model's scope.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment

class FollowButtonClickListener(
    val productViewModel: ProductList2ViewModel,
    val fragment: ProductList2Fragment,
    val typeId: Long
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        if (productViewModel.session.authState.isLoggedIn()) {
            with(fragment.viewModel) {
                val followType = fragment.followType
                if (typeId != -1L) {
                    // Returns from onClick with nothing changed when typeInfo has no value yet.
                    val checked = !(typeInfo.value?.isFollowing ?: return)
                    typeInfo.value = typeInfo.value?.copy(
                        isFollowing = checked
                    )
                    // typeInfo is updated before the request starts, so the UI shows the new state
                    // without waiting for the request.
                    startAsyncWithDefaults(
                        scope = scopeOf(this),
                        coroutine = SetFollowCoroutine(this, followType, typeId, checked, null)
                    )
                }
            }
        } else {
            fragment.showLoginPrompt()
        }
    }
}
