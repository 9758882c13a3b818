/*
 * Shows payout details as Compose content; PayoutContentLambda receives this fragment so it can
 * reach the Koin-scoped PayoutViewModel, and each resume pauses Clarity.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.microsoft.clarity.Clarity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PayoutContentLambda
import unnamed.PayoutViewModel

class PayoutDetailFragment : Fragment() {

    /**
     * Created lazily on first access and kept across view recreation.
     */
    val viewModel: PayoutViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.Default)
        setContent { PayoutContentLambda(this@PayoutDetailFragment) }
    }

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }
}
