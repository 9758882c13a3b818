package unnamed

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment

/**
 * The application result dialog's OK: after a success the payment services page is told
 * ("provider_activation_result") and shown again; after a failure the details stay.
 */
class ProviderActivationDialogListener(
    private val result: SubmissionViewModel.SubmitResult,
    private val fragment: ProviderDetailFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (!result.isSuccess) return
        fragment.setFragmentResult("provider_activation_result", bundleOf("isSuccess" to true))
        fragment.findNavController().navigateUp()
    }
}
