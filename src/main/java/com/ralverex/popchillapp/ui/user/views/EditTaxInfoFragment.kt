/*
 * Shows the Compose tax-info editor, backed by a view model shared at activity scope, and pauses
 * Clarity recording while this screen is resumed.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import com.microsoft.clarity.Clarity
import unnamed.EditTaxInfoViewModel
import unnamed.TaxInfoContent

@OptIn(KoinInternalApi::class)
class EditTaxInfoFragment : Fragment() {
    /**
     * Resolved against the activity's view model store, so the same instance outlives this
     * fragment and is shared with other code that resolves it from that activity. Creation extras
     * come from the activity when it is a ComponentActivity and from the fragment otherwise.
     */
    val viewModel: EditTaxInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = requireActivity()
        resolveViewModel(
            EditTaxInfoViewModel::class,
            owner.viewModelStore,
            null,
            (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TaxInfoContent(fragment = this@EditTaxInfoFragment, viewModel = viewModel)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recording stays paused until another screen calls Clarity.resume in its own onResume.
        Clarity.pause()
    }
}
