/*
 * Shows a bottom sheet that loads dispute reasons through the Koin-provided view model and lists
 * them in a RecyclerView whose adapter holds that same view model. The screen reacts only to the
 * view model: when its disputeReasonSelected value becomes a non-null id, it navigates to the
 * evidence upload screen. That navigation passes orderSn and reasonList from this screen's
 * navigation arguments, plus the id as an Int.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.microsoft.clarity.Clarity

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.DisputeReasonAdapter
import unnamed.FragmentOrderSelectDisputeReasonBinding
import unnamed.SelectDisputeReasonFragmentArgs
import unnamed.SelectDisputeReasonViewModel
import unnamed.ViewBindingBottomSheetFragment

class SelectDisputeReasonFragment : ViewBindingBottomSheetFragment<FragmentOrderSelectDisputeReasonBinding>(
    FragmentOrderSelectDisputeReasonBinding::inflate
) {

    private val viewModel: SelectDisputeReasonViewModel by viewModel()
    private val args: SelectDisputeReasonFragmentArgs by navArgs()
    /**
     * Created lazily on its first read in onCreateView, so the view model it holds is resolved by
     * then; item taps reach the view model through it.
     */
    private val adapter: DisputeReasonAdapter by lazy { DisputeReasonAdapter(viewModel) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding!! reads below assume the base class has set the binding by the time super
        // returns.
        super.onCreateView(inflater, container, savedInstanceState)

        binding!!.apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
            // A tap anywhere on the toolbar view closes the sheet by navigating up.
            toolbar.toolbar.setOnClickListener { findNavController().navigateUp() }
            recyclerView.apply {
                setHasFixedSize(true)
                adapter = this@SelectDisputeReasonFragment.adapter
            }
        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so Clarity is resumed and the screen name is set
        // again each time.
        Clarity.resume()
        Clarity.setCurrentScreenName("選擇退款原因")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the fetch is launched, so the flag is in place when getDisputeReason runs.
        viewModel.requestType.value = true
        // Get dispute reasons
        viewModel.viewModelScope.launch {
            // Launched in the view model's scope, so the request is tied to the view model's
            // lifetime rather than to the fragment's view.
            viewModel.getDisputeReason()
        }

        // Handlers
        viewModel.disputeReasonSelected.observe(viewLifecycleOwner) { id ->
            if (id != null)
                // A null id is ignored, so clearing the selection never triggers navigation.
                findNavController()
                    .navigate(
                        SelectDisputeReasonFragmentDirections
                            .actionSelectDisputeReasonFragmentToUploadEvidencesFragment(
                                args.orderSn,
                                args.reasonList,
                                id.toInt()))
        }
    }
}
