/*
 * Shows a display-only list of product conditions passed in through navigation arguments. The same
 * arguments set the layout's isOverview and category variables, and the confirm or back button
 * returns to the previous screen.
 */
package com.ralverex.popchillapp.ui.product.views

import unnamed.ConditionAdapter2 as ConditionAdapter
import adapters.bindItems
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.BaseBindingFragment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentListingProductConditionBinding
import navargs.ConditionListFragmentArgs

class ConditionListFragment : BaseBindingFragment<FragmentListingProductConditionBinding>(
    bindingInflater = FragmentListingProductConditionBinding::inflate
) {

    private val args: ConditionListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            isOverview = args.isOverview
            category = args.category
            // The shared toolbar's progress indicator stays hidden on this screen.
            toolbar.progress.visibility = View.GONE
            toolbar.btnNavigation.setOnClickListener {
                // Back pops the controller found under R.id.homeFragment in the activity. The
                // confirm button below pops the controller that owns its own view.
                Navigation.findNavController(requireActivity(), R.id.homeFragment).popBackStack()
            }

            conditionConfirmBtn.setOnClickListener {
                it.findNavController().popBackStack()
            }

            conditionList.apply {
                adapter = ConditionAdapter(
                    ConditionAdapter.ConditionClickListener { })
                // A missing conditionList stays null after the safe call, so the adapter receives
                // null rather than an empty list.
                bindItems(args.conditionList?.toList())
                setHasFixedSize(true)
            }
        }
    }
}
