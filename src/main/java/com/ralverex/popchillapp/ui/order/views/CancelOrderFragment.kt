/*
 * Bottom sheet for cancelling an order. It asks the view model for cancel reasons, fills the
 * reason list and header from its LiveData, and submits the cancel once the user confirms. Results
 * come back only through observers: isSubmitting toggles the activity-wide loading overlay,
 * message opens an alert, and canceled hands a CANCELED status to the previous screen and closes
 * the sheet. orderId and isFromDetails come from the navigation arguments.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.view.View
import androidx.core.view.postDelayed
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityAnimator
import unnamed.CancelOrderArgs
import unnamed.CancelOrderViewModel
import unnamed.FragmentOrderCancelBinding
import unnamed.OrderStatus
import unnamed.CancelReasonAdapter as ReasonAdapter
import unnamed.ViewBindingBottomSheetFragment
import unnamed.alerts
import unnamed.clear
import unnamed.get
import unnamed.set

class CancelOrderFragment : ViewBindingBottomSheetFragment<FragmentOrderCancelBinding>(FragmentOrderCancelBinding::inflate) {
    
    val viewModel: CancelOrderViewModel by viewModel()
    val args: CancelOrderArgs by navArgs()
    val adapter by lazy { ReasonAdapter(viewModel) }
    
    override fun onResume() {
        super.onResume()
        
        Clarity.resume()
        Clarity.setCurrentScreenName("取消訂單")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        
        viewModel.also { vm ->
            
            val isFromDetails = args.isFromDetails
            // isLoading is set before the coroutine starts, so the loading state shows until the
            // reasons arrive. The same isFromDetails flag is also passed to the layout below.
            vm.isLoading.set(true)
            vm.viewModelScope.launch {
                vm.getCancelReasons(
                    isFromDetails = isFromDetails
                )
            }
            vm.orderId.set(args.orderId)
            
            vm.reasons.observe(viewLifecycleOwner) { reasons ->
                reasons?.let {
                    adapter.submitList(it)
                }
            }
            
            vm.status.observe(viewLifecycleOwner) { status ->
                status?.let { statusText ->
                    if (isAdded) {
                        binding!!.header.title.text = statusText
                    }
                }
            }
            
            vm.isSubmitting.observe(viewLifecycleOwner) {
                if (it) {
                    ActivityAnimator.showLoading(requireActivity())
                }
                else {
                    ActivityAnimator.hideLoading(requireActivity())
                }
            }
            
            // A cancelled order goes back to the screen under the sheet, which shows it as it now is.
            vm.canceled.observe(viewLifecycleOwner) { canceled ->
                if (canceled == true) {
                    // The status is stored under "action_state" on the previous entry before
                    // navigating up, so it is already in place when that screen is back on top.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("action_state", OrderStatus.CANCELED)
                    findNavController().navigateUp()
                }
            }

            vm.message.observe(viewLifecycleOwner) { message ->
                
                message?.let {
                
                    // Empty text is skipped. 300 ms after the alert opens, message is cleared
                    // through the root view, so the same text is not left in the LiveData for a
                    // later observer to show again.
                    if (!it.isEmpty()) {
                        
                        requireActivity().alerts {
                            this.message = it
                            positiveButton("確定") {}
                        }
                        
                        binding!!.root.postDelayed(300) {
                            vm.message.clear()
                        }
                    }
                }
            }
        }
        
        binding!!.also { el ->
            el.lifecycleOwner = viewLifecycleOwner
            el.viewModel = viewModel
            el.isFromDetails = args.isFromDetails
            el.footer.submitButton.setOnClickListener {
                
                requireActivity().alerts {
                
                    message = "是否確認要取消訂單?"
                    // Only the confirm button cancels the order. Going back just clears
                    // message.
                    positiveButton("確認") {
                        // cancelOrder relies on the orderId set above. Its outcome arrives through
                        // the isSubmitting, canceled and message observers rather than here.
                        viewModel.cancelOrder()
                    }
                    negativeButton("返回") {
                        viewModel.message.clear()
                    }
                }
            }
            el.reasonList.adapter = adapter
        }
    }
}
