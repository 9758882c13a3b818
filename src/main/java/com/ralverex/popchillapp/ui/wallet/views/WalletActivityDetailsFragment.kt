/*
 * Shows the details of one wallet activity item, identified by the id navigation argument, through
 * data binding to a WalletViewModel. It asks the view model to load the details, binds the layout
 * to it and navigates up when the view model's closeEvent reports SUCCESS. The toolbar is wired to
 * the NavController, so its up button follows the back stack.
 */
package com.ralverex.popchillapp.ui.wallet.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.databinding.FragmentWalletActivityDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.Response.Status
import unnamed.WalletActivityDetailsFragmentArgs
import unnamed.WalletViewModel

class WalletActivityDetailsFragment
    : BaseBindingFragment<FragmentWalletActivityDetailsBinding>(
    bindingInflater = FragmentWalletActivityDetailsBinding::inflate,
    screenName = "特殊明細頁"
){
    private val viewModel: WalletViewModel by viewModel()
    private val navArgs : WalletActivityDetailsFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        Clarity.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = navArgs.id

        viewModel.loadActivityDetails(id)
        viewModel.activityDetails.observe(viewLifecycleOwner){
            if(it != null){
            }
        }

        viewModel.closeEvent.observe(viewLifecycleOwner){
            // Any status other than SUCCESS leaves the screen open.
            if (it.status == Status.SUCCESS){
                findNavController().navigateUp()
            }
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualified this picks the fragment's view model rather than the binding's own
            // viewModel property, which is in scope inside apply.
            viewModel = this@WalletActivityDetailsFragment.viewModel
            //Setup Top App Bar
            toolbar.setupWithNavController(findNavController())
        }
    }
}
