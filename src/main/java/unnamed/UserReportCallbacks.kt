package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.ui.user.views.UserReportFragment

/** Lists the reasons the server gives in the user report sheet. */
class ReportReasonsCallback(private val fragment: UserReportFragment) : Observer<List<Reason>> {
    override fun onChanged(value: List<Reason>) {
        fragment.adapter.value.updateData(value.map { ReasonItem(it.text, it.id) })
    }
}

/** The submit button says so, and can't be tapped again, while the report is on its way. */
class ReportSubmitCallback(private val fragment: UserReportFragment) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) {
        val submit = fragment.binding!!.submit
        submit.setText(if (value == ButtonState.LOADING) R.string.product_report_sending else R.string.product_report_submit)
        submit.isEnabled = value != ButtonState.LOADING
    }
}

/** Tells the user the report was taken; closing the message closes the sheet. */
class UserReportSuccessCallback(private val fragment: UserReportFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.user_report_success)
            .setPositiveButton(android.R.string.ok) { _, _ -> fragment.findNavController().popBackStack() }
            .setCancelable(false)
            .show()
    }
}

/** Shows the server's refusal of a report. */
class ReportErrorCallback(private val fragment: UserReportFragment) : Observer<String> {
    override fun onChanged(value: String) = fragment.showToast(value)
}

/** The sheet's back button: closes the sheet. */
class ReportDismissClickListener(private val fragment: UserReportFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismiss()
}
