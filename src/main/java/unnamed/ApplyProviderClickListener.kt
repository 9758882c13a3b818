package unnamed

import android.content.DialogInterface
import com.ralverex.popchillapp.data.models.payment.Provider
import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment

/** The apply dialog's confirm: sends the application for [provider]'s service. */
class ApplyProviderClickListener(private val fragment: ProviderDetailFragment, private val provider: Provider) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.applyProvider(provider)
    }
}
