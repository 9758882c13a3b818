package unnamed

import androidx.appcompat.app.AlertDialog
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

/** Kind 1: once the seller's share list finds the session expired, a dialog signs the user out (SignOutClickListener). */
class ObserverLambdas(private val fragment: UserSharingFragment, kind: Int) : (Boolean?) -> Unit {
    override fun invoke(expired: Boolean?) {
        if (expired == true) AlertDialog.Builder(fragment.requireContext()).setMessage(R.string.follow_list_session_expired)
            .setCancelable(false).setPositiveButton(android.R.string.ok, SignOutClickListener(fragment)).show()
    }
}
