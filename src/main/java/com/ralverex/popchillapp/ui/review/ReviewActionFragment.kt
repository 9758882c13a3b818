/*
 * Runs the review action screen, which is nested two fragment levels deep. While the view is at
 * least STARTED it collects the view model's reviewAction; any non-null value opens a web view,
 * records a positive review status and navigates up through the grandparent's nav controller. The
 * showCloseButton argument decides who handles closing. When true, this screen's button records a
 * negative status before leaving. When false, a ReviewFragment grandparent's toolbar button
 * dismisses the sheet instead.
 */
package com.ralverex.popchillapp.ui.review

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.BaseBindingFragment
import com.ralverex.popchillapp.databinding.FragmentReviewActionBinding
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import review.ReviewActionState
import unnamed.ReviewViewModel
import unnamed.UiHelper

/**
 * @see ReviewViewModel
 * */
class ReviewActionFragment : BaseBindingFragment<FragmentReviewActionBinding>(FragmentReviewActionBinding::inflate) {

  private val viewModel: ReviewViewModel by viewModel()

  /**
   * showCloseButton from these navigation arguments drives both the layout binding and which close
   * path is wired below.
   */
  private val args: ReviewActionState by navArgs()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding!!.apply {
      lifecycleOwner = viewLifecycleOwner
      showCloseButton = args.showCloseButton
      viewModel = this@ReviewActionFragment.viewModel

      closeButton.setOnClickListener {
        onCloseClicked()
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A StateFlow hands each new collector its current value, so every restart on reaching
        // STARTED sees the latest action at once.
        viewModel.reviewAction.asStateFlow().collect { action ->
          if (action != null) {
            // Open the review link, then record the result and leave the review screen
            activity?.let { UiHelper.openWebView(it, "https://app-links.example/review", true) }

            viewModel.updateReviewStatus(true)
            navigateUp()
          }
        }
      }
    }

    // Without this screen's own close button, the enclosing ReviewFragment's toolbar button, when
    // the sheet has its view binding, dismisses it and records no status.
    if(!args.showCloseButton) {
      // This is the same grandparent that navigateUp uses, so the toolbar close and the in-screen
      // close act on one host.
      val parent = parentFragment?.parentFragment

      if (parent is ReviewFragment) {
        parent.viewBinding?.toolbar?.closeButton?.setOnClickListener { parent.dismiss() }
      }
    }
  }

  /**
   * The negative status is recorded only when this screen shows its own close button; navigation
   * up happens either way.
   */
  private fun onCloseClicked() {
    with(args) {
      if (showCloseButton) viewModel.updateReviewStatus(false)
    }
    navigateUp()
  }

  private fun navigateUp() {
    // Nothing happens if either ancestor is missing, for example while the fragment is detached.
    parentFragment?.parentFragment?.also {
      it.findNavController().navigateUp()
    }
  }
}
