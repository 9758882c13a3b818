package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.accompanist.themeadapter.appcompat.AppCompatTheme
import com.microsoft.clarity.Clarity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DashboardViewModel
import unnamed.MainViewModel

class OrderPaymentFragment : Fragment() {

    private val viewModel by viewModel<DashboardViewModel>()
    /**
     * Shared with the activity and its other fragments; DashboardViewModel belongs to this
     * fragment only.
     */
    private val sharedViewModel by activityViewModels<MainViewModel>()

    var orderId: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppCompatTheme {
                    OrderPayment(
                        modifier = Modifier,
                        onClickGoToPayment = { it.goToOrderPayment() },
                        onClickGoToOrderDetailsHandler = {
                            it.goToOrderDetails(sharedViewModel)
                            sharedViewModel.onViewOrderCompleted()
                        },
                        onClickGoToProfileHandler = { it.goToProfile(sharedViewModel) }
                    )
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clarity recording is paused whenever this screen resumes.
        Clarity.pause()
    }
}
