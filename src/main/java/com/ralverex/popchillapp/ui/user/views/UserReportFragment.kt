/*
 * Shows a bottom sheet for reporting the target passed in the navigation arguments. The layout is
 * bound to the view model and the report target, and the reason list uses a single adapter that is
 * kept for the fragment's lifetime. Four view model streams, for reasons, submit state, success
 * and error, are observed for the view's lifetime, each by a callback that holds this fragment.
 */
package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.View
import unnamed.ErrorLogger2
import unnamed.FragmentUserReportBinding
import androidx.navigation.NavArgsLazy
import unnamed.ReasonAdapter
import unnamed.ReportErrorCallback
import unnamed.ReportReasonsCallback
import unnamed.ReportSubmitCallback
import unnamed.ReportDismissClickListener
import unnamed.UserReportSuccessCallback
import unnamed.UserReportFragmentArgs
import unnamed.UserReportViewModel
import unnamed.ViewBindingBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserReportFragment : ViewBindingBottomSheetFragment<FragmentUserReportBinding>(FragmentUserReportBinding::inflate) {

    /**
     * Arguments are parsed lazily; a null arguments bundle is passed to ErrorLogger2.fail instead
     * of producing args.
     */
    val args: UserReportFragmentArgs by NavArgsLazy(UserReportFragmentArgs::class) {
        arguments ?: ErrorLogger2.fail("Fragment ", this, " has null arguments")
    }
    // Resolved from this fragment's view model store and scope
    val viewModel: UserReportViewModel by viewModel()
    /**
     * Stored as a Lazy object, so callers read .value; the adapter is built on first access and
     * then reused if the view is recreated.
     */
    val adapter: Lazy<ReasonAdapter> = lazy { ReasonAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            setLifecycleOwner(viewLifecycleOwner)
            setReportViewModel(viewModel)
            setReportTarget(args.reportTarget)
            header.backButton.setOnClickListener(ReportDismissClickListener(this@UserReportFragment))
            reasonList.adapter = adapter.value
        }
        viewModel.run {
            viewModel.reasons.observe(viewLifecycleOwner,ReportReasonsCallback(this@UserReportFragment))
            viewModel.submitState.observe(viewLifecycleOwner,ReportSubmitCallback(this@UserReportFragment))
            viewModel.successEvent.observe(viewLifecycleOwner,UserReportSuccessCallback(this@UserReportFragment))
            viewModel.errorEvent.observe(viewLifecycleOwner,ReportErrorCallback(this@UserReportFragment))
        }
    }
}
