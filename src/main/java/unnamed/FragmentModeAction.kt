package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment
import kotlinx.coroutines.launch

/** The provider details' state check (mode 1): loads the provider's state again. */
class FragmentModeAction(private val fragment: ProviderDetailFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.getPaymentProviderDetail(fragment.args.provider.code) }
    }
}
