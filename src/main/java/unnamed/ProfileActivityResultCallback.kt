package unnamed

import androidx.activity.result.ActivityResultCallback
import com.ralverex.popchillapp.ui.user.views.ProfileFragment

/** A sign-in opened from the closet page that succeeded tells its view model. */
class ProfileActivityResultCallback(private val fragment: ProfileFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) fragment.searchViewModel.registeredSuccessfully.tryEmit(Unit)
    }
}
