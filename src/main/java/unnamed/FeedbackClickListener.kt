package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment

/** Opens the feedback form of the sign-up screen in the in-app web view. */
class FeedbackClickListener(val fragment: RegisterFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        UiHelper.openWebView(fragment.requireActivity(), "https://docs.google.com/forms/d/e/FORM_ID/viewform", true)
    }
}
