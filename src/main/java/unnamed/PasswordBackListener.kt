package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.editprofile.views.VerificationWithPwdFragment

/** Back to the screen before the code check. */
class PasswordBackListener(val fragment: VerificationWithPwdFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().popBackStack()
    }
}
