/*
 * Hosts a domain selection screen in a bottom sheet, handing the fragment to the Compose screen so
 * the screen can reach the view model below.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.DomainListViewModel as SelectDomainViewModel

class SelectDomainFragment : BottomSheetDialogFragment() {

	/**
	 * The view model comes from AndroidX viewModels, so it is scoped to this sheet and cleared
	 * with it.
	 */
	val viewModel by viewModels<SelectDomainViewModel>()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return ComposeView(requireContext()).apply {
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent { SelectDomainScreen(this@SelectDomainFragment) }
		}
	}
}
