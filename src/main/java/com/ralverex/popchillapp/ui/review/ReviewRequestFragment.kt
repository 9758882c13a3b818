/*
 * Asks the user for a review; confirm records true and cancel records false through
 * ReviewViewModel.updateReviewStatus, and this screen performs no navigation or dismissal of its
 * own.
 */
package com.ralverex.popchillapp.ui.review

import android.os.Bundle
import android.view.View
import unnamed.BaseBindingFragment
import com.ralverex.popchillapp.databinding.FragmentReviewRequestBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ReviewViewModel

class ReviewRequestFragment : BaseBindingFragment<FragmentReviewRequestBinding>(FragmentReviewRequestBinding::inflate) {

  private val viewModel: ReviewViewModel by viewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding!!.apply {
      lifecycleOwner = viewLifecycleOwner
      confirmButton.setOnClickListener { viewModel.updateReviewStatus(true) }
      cancelButton.setOnClickListener { viewModel.updateReviewStatus(false) }
    }
  }
}
