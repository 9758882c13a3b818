package unnamed

import android.content.DialogInterface
import com.ralverex.popchillapp.ui.entry.account.views.RegisterFragment

/** The positive button of the send-code dialog: asks the server to send the code by SMS. */
class RegisterConfirmListener(val fragment: RegisterFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.registerViewModel.sendCode()
    }
}
