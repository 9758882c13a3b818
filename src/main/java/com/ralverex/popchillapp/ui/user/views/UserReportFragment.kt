package com.ralverex.popchillapp.ui.user.views

import android.os.Bundle
import android.view.View
import unnamed.ClickDispatcher
import unnamed.ErrorLogger2
import unnamed.FragmentScopeProvider
import unnamed.FragmentUserReportBinding
import unnamed.LazyFactory
import unnamed.LazyMode
import androidx.navigation.NavArgsLazy
import unnamed.ReasonAdapter
import unnamed.ReasonAdapterProvider
import unnamed.ReportErrorCallback
import unnamed.ReportReasonsCallback
import unnamed.ReportSubmitCallback
import unnamed.ReportSuccessCallback
import unnamed.UserReportFragmentArgs
import unnamed.UserReportViewModel
import unnamed.ViewBindingBottomSheetFragment
import unnamed.ViewModelFactoryKt

/**
 * Bottom sheet for reporting args.reportTarget, with the reasons supplied by the view model.
 */
class UserReportFragment : ViewBindingBottomSheetFragment<FragmentUserReportBinding>(FragmentUserReportBinding::inflate) {

    val args: UserReportFragmentArgs by NavArgsLazy(UserReportFragmentArgs::class) {
        arguments ?: ErrorLogger2.fail("Fragment ", this, " has null arguments")
    }
    // Resolved from this fragment's view model store and scope
    val viewModel: UserReportViewModel by LazyFactory.createLazy(LazyMode.NONE) {
        ViewModelFactoryKt.resolveViewModel(
            UserReportViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            FragmentScopeProvider.getScope(this),
            null
        )
    }
    /**
     * Created on first access at the first onViewCreated, then reused for every later view of this
     * fragment.
     */
    val adapter: Lazy<ReasonAdapter> = LazyFactory.createDefaultLazy(ReasonAdapterProvider(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // The lifecycle owner lets LiveData-backed layout expressions refresh.
            setLifecycleOwner(viewLifecycleOwner)
            setReportViewModel(viewModel)
            setReportTarget(args.reportTarget)
            header.backButton.setOnClickListener(ClickDispatcher(this@UserReportFragment,2))
            reasonList.adapter = adapter.value
        }
        // All four observers follow the view lifecycle, so they are dropped in onDestroyView and
        // added again with the new view.
        viewModel.run {
            viewModel.reasons.observe(viewLifecycleOwner,ReportReasonsCallback(this@UserReportFragment,4))
            viewModel.submitState.observe(viewLifecycleOwner,ReportSubmitCallback(this@UserReportFragment,4))
            viewModel.successEvent.observe(viewLifecycleOwner,ReportSuccessCallback(this@UserReportFragment, 2))
            viewModel.errorEvent.observe(viewLifecycleOwner,ReportErrorCallback(this@UserReportFragment, 1))
        }
    }
}
