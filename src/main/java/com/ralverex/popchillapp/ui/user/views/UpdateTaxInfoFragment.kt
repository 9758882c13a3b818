/*
 * Shows the tax info update screen in Compose and hands the fragment to it. The screen can then
 * reach an activity-wide view model, a fragment-scoped view model and the navigation arguments.
 * Clarity recording is paused while this screen is resumed.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MainViewModel as SharedViewModel
import unnamed.UpdateTaxInfoFragmentArgs
import unnamed.UpdateTaxInfoViewModel

class UpdateTaxInfoFragment : Fragment() {
	/**
	 * Koin's activityViewModel shares this instance with other fragments of the same activity.
	 */
	val viewModel: SharedViewModel by activityViewModel()
	val navViewModel: UpdateTaxInfoViewModel by viewModel()
	val navArgs: UpdateTaxInfoFragmentArgs by navArgs()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return ComposeView(requireContext()).apply {
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent { UpdateTaxInfoScreen(this@UpdateTaxInfoFragment) }
		}
	}

	override fun onResume() {
		super.onResume()
		// Clarity is paused on every resume here, and nothing in this fragment resumes it.
		Clarity.pause()
	}
}
